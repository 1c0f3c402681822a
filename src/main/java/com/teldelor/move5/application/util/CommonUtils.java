/*
 * Static, stateless helpers for locale-aware number formatting, date-format creation, URL checks,
 * email validation and numeric version comparison. The two decimal formatters and both date-format
 * factories catch failures, log them with Timber and record them in Crashlytics, then return an
 * empty string or a marked fallback format. formatLong, isValidEmail and isVersionOlder let
 * exceptions reach the caller. isPdfUrl calls stripUrlQuery before extension lookup, and
 * isVersionOlder uses splitNumericParts to get integer parts.
 */
package com.teldelor.move5.application.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.exception.AppRuntimeException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public final class CommonUtils {

    /**
     * The pattern forces exactly one fraction digit and at least one integer digit, while grouping
     * and decimal symbols come from the language's locale, so 1234.56 gives 1,234.6 for en and
     * 1.234,6 for de.
     */
    public static String formatWithOneDecimal(double number, String language){
        String data = "";
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.forLanguageTag(language));

            final String pattern = "#,###,###.0";
            df.applyPattern(pattern);
            df.setMinimumIntegerDigits(1);
            df.setMinimumFractionDigits(1);

            data = df.format(number);
        } catch (Exception e){
            Timber.e(e, "convertToString");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return data;
    }

    /**
     * There is no fraction part, so values round half-even to an integer: 1234567.8 gives
     * 1,234,568 and 2.5 gives 2.
     */
    public static String formatWholeNumber(double number, String language){
        String data = "";
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(
                    Locale.forLanguageTag(language));
            final String pattern = "#,###,###";
            df.applyPattern(pattern);
            data = df.format(number);
        } catch (Exception e){
            Timber.e(e, "convertToString");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return data;
    }

    public static String formatInteger(int number, String language){
        return formatWholeNumber(number, language);
    }

    /**
     * Uses the locale's default number pattern with no catch, so a null language throws in the
     * caller.
     */
    public static String formatLong(long number, String language){
        return NumberFormat.getNumberInstance(Locale.forLanguageTag(language)).format(number);
    }

    /**
     * Each run of non-digits becomes one space before trimming and splitting, so v3.25.1-beta
     * becomes 3, 25 and 1; a string with no digits yields one empty part.
     */
    private static String[] splitNumericParts(String str) {
        return str.replaceAll("[^0-9]+", " ").trim().split(" ");
    }

    /**
     * @return Any successful result means an accepted format. When format is not accepted,
     *          a SimpleDateFormat with bad_format will be returned.
     */
    public static SimpleDateFormat createDateFormat(String format, String language) {
        // A null or empty language falls back to Locale.US.
        Locale locale;
        if (!TextUtils.isEmpty(language)) {
            locale = Locale.forLanguageTag(language);
        } else {
            locale = Locale.US;
        }
        try {
            return new SimpleDateFormat(format, locale);
        } catch (Exception e) {
            Timber.i(e, "Incorrect format: %s", format);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new SimpleDateFormat("'[bad_format]' MMMM dd, yyyy", locale);
    }

    /**
     * @return safe format or realDateFormat
     */
    public static SimpleDateFormat createSafeDateFormat(String realDateFormat, String language) {
        Locale locale;
        if (!TextUtils.isEmpty(language)) {
            locale = Locale.forLanguageTag(language);
        } else {
            locale = Locale.US;
        }
        try {
            return new SimpleDateFormat(realDateFormat, locale);
        } catch (Exception e) {
            Timber.i(e, "Incorrect format: %s", realDateFormat);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new SimpleDateFormat("'[bad_format]' MMMM dd, yyyy", locale);
    }

    public static boolean isPdfUrl(String url) {
        boolean isPdfUrl = false;
        if (url != null && !url.isEmpty()) {
            String extension = "";

            // The query is removed first so parameters after the path do not hide the extension;
            // the remainder is URL-encoded as UTF-8, and the raw URL is used only if that encoding
            // is unsupported.
            try {
                    extension =
                       MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(stripUrlQuery(url),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                    Timber.d(e);
                    extension = MimeTypeMap.getFileExtensionFromUrl(url);
            }

            // Any one test suffices: the lowercased full URL, query included, contains the marker
            // filedownload?file or ends with .pdf, or the looked-up extension is pdf, so a/B.PDF
            // counts.
            if (url.toLowerCase(Locale.ENGLISH).contains("filedownload?file")
                    || url.toLowerCase(Locale.ENGLISH).endsWith(".pdf")
                    || extension.toLowerCase(Locale.ENGLISH).equals("pdf")) {
                isPdfUrl = true;
            }
        }
        return isPdfUrl;
    }

    public static boolean isValidEmail(String message) {
        return Patterns.EMAIL_ADDRESS.matcher(message).matches();
    }

    /**
     * Remove all parameters in a URL
     * @param url the original url with parameters
     * @return the new URL without parameters
     */
    public static String stripUrlQuery(String url) {
        return Uri.parse(url).buildUpon().clearQuery().build().toString();
    }

    /**
     * COMPARE A VERSION x.x.x WITH ANOTHER VERSION
     * @param version1 a version notation string ex.3.25.1
     * @param version2 a version notation string ex.3.25.1
     * @return Returns true if first arg version is smaller than second version
     */
    public static boolean isVersionOlder(String version1, String version2, String versionName) {
        // Parts are compared as integers from left to right, so 3.9.0 is older than 3.10.0 because
        // 9 < 10; equal versions give false.
        final String[] current = splitNumericParts(version1);
        final String[] other = splitNumericParts(version2);

        // Both versions must split into the same number of parts, so 3.25 against 3.25.1 throws
        // AppRuntimeException.
        if (current.length != other.length) {
            throw new AppRuntimeException("version notations doesn't match between current and latest!");
        }

        for (int i = 0; i < current.length; ++i) {
            // A non-numeric part, such as the empty part from a digit-free string, or a part
            // beyond int range makes parseInt throw NumberFormatException.
            int digitCurrent = Integer.parseInt(current[i]);
            int digitOther = Integer.parseInt(other[i]);
            if (digitCurrent < digitOther) {
                //this version is older than other version
                return true;
            } else if (digitCurrent > digitOther) {
                return false;
            }
        }
        return false; // it is equal
    }
}
