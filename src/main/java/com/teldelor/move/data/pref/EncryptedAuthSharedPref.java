/*
 * AuthData store built on EncryptedSharedPref under the file name EncryptedAuthPrefs. Each method
 * maps to one key and delegates to the inherited typed helpers. The token getters pass an empty
 * string as their default, and getTTL reads through getLong.
 */
package com.teldelor.move.data.pref;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AuthData;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class EncryptedAuthSharedPref extends EncryptedSharedPref implements AuthData {

    private static final String NAME = "EncryptedAuthPrefs";

    /**
     * This Base64 key ends in BASE64, while AuthSharedPref uses BASE_64. The other three keys are
     * the same strings in both classes.
     */
    private static final String KEY_TOKEN_BASE_64 = "AuthSharedPref.KEY_TOKEN_BASE64";
    private static final String KEY_TOKEN = "AuthSharedPref.KEY_TOKEN";
    private static final String KEY_REFRESH_TOKEN = "AuthSharedPref.KEY_REFRESH_TOKEN";
    private static final String KEY_TTL = "AuthSharedPref.KEY_TTL";

    @Inject
    public EncryptedAuthSharedPref(@ApplicationContext Context context, ObjectMapper objectMapper) {
        super(context, NAME, objectMapper);
    }

    @Override
    public String getBase64Token() {
        return getStringOrDefault(KEY_TOKEN_BASE_64, "");
    }

    @Override
    public String getRefreshToken() {
        return getStringOrDefault(KEY_REFRESH_TOKEN, "");
    }

    @Override
    public Long getTTL() {
        return getLong(KEY_TTL);
    }

    @Override
    public String getToken() {
        return getStringOrDefault(KEY_TOKEN, "");
    }

    @Override
    public void setBase64Token(String token) {
        putString(KEY_TOKEN_BASE_64, token);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        putString(KEY_REFRESH_TOKEN, refreshToken);
    }

    @Override
    public void setTTL(Long ttl) {
        putLong(KEY_TTL, ttl);
    }

    @Override
    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }
}
