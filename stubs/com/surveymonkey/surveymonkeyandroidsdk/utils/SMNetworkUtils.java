// Stand-in for the SurveyMonkey Android SDK (com.surveymonkey:surveymonkey-android-sdk), which no
// registry serves. Only what NPSSurveyActivity calls: the address of a survey page with the app's
// custom variables. The survey itself is the web page; until the user finishes it there, it
// counts as not taken.
package com.surveymonkey.surveymonkeyandroidsdk.utils;

import android.net.Uri;

import java.util.Iterator;

import org.json.JSONObject;

public final class SMNetworkUtils {
    private SMNetworkUtils() {
    }

    /** The survey page for {@code surveyHash}, with each custom variable as a query parameter. */
    public static String buildSurveyUrl(String surveyHash, JSONObject customVariables) {
        Uri.Builder builder = Uri.parse("https://www.surveymonkey.com/r/").buildUpon().appendPath(surveyHash);
        for (Iterator<String> keys = customVariables.keys(); keys.hasNext(); ) {
            String key = keys.next();
            builder.appendQueryParameter(key, customVariables.optString(key));
        }
        return builder.build().toString();
    }
}
