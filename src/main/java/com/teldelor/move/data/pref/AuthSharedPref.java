/*
 * Deprecated AuthData store on the unencrypted preferences file named AuthPrefs. Tokens are kept
 * as strings and the TTL as a long, under keys prefixed with AuthSharedPref. The token getters
 * return an empty string when nothing was stored.
 */
package com.teldelor.move.data.pref;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AuthData;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

@Deprecated
public class AuthSharedPref extends SharedPref implements AuthData {

    private static final String NAME = "AuthPrefs";

    private static final String KEY_TOKEN_BASE_64 = "AuthSharedPref.KEY_TOKEN_BASE_64";
    private static final String KEY_REFRESH_TOKEN = "AuthSharedPref.KEY_REFRESH_TOKEN";
    private static final String KEY_TOKEN = "AuthSharedPref.KEY_TOKEN";
    private static final String KEY_TTL = "AuthSharedPref.KEY_TTL";

    @Inject
    public AuthSharedPref(@ApplicationContext Context context, ObjectMapper objectMapper) {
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
        // Returns 0, never null, when no TTL was stored. setTTL(null) throws NullPointerException
        // when the Long is unboxed.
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

    public boolean hasStoredCredentials() {
        // True if the token, refresh token or TTL key is present. A stored Base64 token alone is
        // not counted, while an empty string saved as the token still counts.
        return contains(KEY_TOKEN) || contains(KEY_REFRESH_TOKEN) || contains(KEY_TTL);
    }
}
