/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed getters
 * and setters. Objects are stored as JSON strings through Jackson, and Bitmaps as Base64-encoded
 * PNG strings. Every put writes through a fresh editor and commits synchronously, while clear and
 * remove use apply, which updates memory at once and writes to disk in the background. Object
 * reads return null when the key is absent or empty, and also when parsing fails, after logging
 * the failure and reporting it to Crashlytics.
 */
package com.teldelor.move.data.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.data.ShareData;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import timber.log.Timber;

@Instrumented
public class SharedPref implements ShareData {

    /**
     * Protected so that subclasses can reach the raw SharedPreferences.
     */
    protected SharedPreferences preferences;
    private ObjectMapper objectMapper;

    public SharedPref(Context context, String name, ObjectMapper objectMapper) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.objectMapper = objectMapper;
    }

    private Bitmap loadBitmap(String key) {
        // An absent key yields an empty string here, and so an empty byte array is handed to the
        // decoder.
        byte[] encodeByte = Base64.decode(getString(key).getBytes(), Base64.DEFAULT);
        return BitmapFactoryInstrumentation.decodeByteArray(encodeByte, 0, encodeByte.length);
    }

    // Bitmaps are stored as Base64-encoded PNG strings.
    private void saveBitmap(String key, Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality argument of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);

        byte[] byteArray = byteArrayBitmapStream.toByteArray();
        // The DEFAULT flag is used here and in loadBitmap, so the line breaks this encoder inserts
        // are accepted when decoding.
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        putString(key, encoded);
    }

    /**
     * Removes all preferences.
     */
    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        // Unboxes defaultValue, so a null default throws NullPointerException.
        return preferences.getBoolean(key, defaultValue);
    }

    public Object getObject(String key, Class objectType) {
        // Empty and absent values are treated alike and are never parsed.
        if (!TextUtils.isEmpty(getString(key))) {
            try {
                return objectMapper.readValue(getString(key), objectType);
            } catch (IOException e) {
                // A parse failure falls through to null, so callers cannot tell corrupt data from
                // a missing key.
                Timber.e("warning key:%s", key);
                Timber.d(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return null;
    }

    public Integer getInt(String key) {
        // Defaults to 0 when the key is unset; getLong likewise defaults to 0L.
        return preferences.getInt(key, 0);
    }

    public Long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public Object getObjectByType(String key, TypeReference typeReference) {
        if (!TextUtils.isEmpty(getString(key))) {
            try {
                return objectMapper.readValue(getString(key), typeReference);
            } catch (IOException e) {
                Timber.e("warning key:%s", key);
                Timber.d(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return null;
    }

    public Object getAnyObject(String key, Class objectType) {
        // Bitmap values skip JSON and are decoded from Base64 PNG, so values saved by putAnyObject
        // read back correctly only through this method.
        if (objectType == Bitmap.class) {
            return loadBitmap(key);
        }

        if (TextUtils.isEmpty(getString(key))) return null;

        try {
            return objectMapper.readValue(getString(key), objectType);
        } catch (IOException e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void putBoolean(String key, Boolean value) {
        getEditor().putBoolean(key, value).commit();
    }

    public void putObject(String key, Object value) {
        // A null value is ignored and any earlier value stays in place, whereas putString with
        // null removes the key.
        if (value == null) return;

        try {
            String stringAttr = objectMapper.writeValueAsString(value);
            putString(key, stringAttr);
        } catch (JsonProcessingException e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void putInt(String key, Integer value) {
        getEditor().putInt(key, value).commit();
    }

    public void putLong(String key, Long value) {
        getEditor().putLong(key, value).commit();
    }

    public void putAnyObject(String key, Object value) {
        if (value == null) return;

        if (value instanceof Bitmap) {
            saveBitmap(key, (Bitmap) value);
        } else {
            try {
                String stringAttr = objectMapper.writeValueAsString(value);
                putString(key, stringAttr);
            } catch (JsonProcessingException e) {
                Timber.d(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public void putString(String key, String value) {
        // SharedPreferences treats a null value as removing the key.
        getEditor().putString(key, value).commit();
    }

    public void remove(String key) {
        // apply returns before the disk write, but later reads in this process already see the
        // removal.
        preferences.edit().remove(key).apply();
    }
}
