/*
 * Supplies access tokens prefixed with "Bearer ", preferring those stored in AuthData and falling
 * back to an Access object kept in memory through setCacheData. putCacheToShareData2 copies that
 * cached Access into AuthData, after which the stored tokens take priority.
 */
package com.teldelor.move.auth;

import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.external.api.model.Access;

import timber.log.Timber;

public class AuthManager implements AuthInterface {
    private AuthData authData;
    private Access cacheData;
    public AuthManager(AuthData authData) {
        this.authData = authData;
    }

    public void putCacheToShareData2() {
        Timber.d("AuthManager -- putCacheToShareData() call !!!");
        // Reads the field once so the null check and the copies refer to the same object.
        Access localAccess = cacheData;
        if (localAccess != null) {
            authData.setToken(localAccess.getAccessToken());
            authData.setRefreshToken(localAccess.getRefreshToken());
            authData.setTTL(localAccess.getTtl());
            authData.setBase64Token(localAccess.getAccessTokenBase64());
        }
    }

    @Override
    public String getAccessToken() {
        if (!isEmptyToken())
            return String.format("Bearer %s", authData.getToken());

        Access localAccess = cacheData;
        return localAccess == null ? "" : String.format("Bearer %s", localAccess.getAccessToken());

    }

    @Override
    public String getAccessTokenBase64() {
        // Whether the stored or cached value is used depends on the plain token, not the base64
        // one.
        if (!isEmptyToken())
            return String.format("Bearer %s", authData.getBase64Token());

        Access localAccess = cacheData;
        return localAccess == null ? "" : String.format("Bearer %s", localAccess.getAccessTokenBase64());
    }

    @Override
    public boolean isEmptyToken() {
        // True for null, empty or whitespace-only tokens; for example a stored "  " counts as
        // empty, so the getters fall back to the cache and return "" if none is set.
        return authData.getToken() == null || authData.getToken().isEmpty() || authData.getToken().trim().isEmpty();
    }

    @Override
    public void setCacheData(Access accessRes) {
        cacheData = accessRes;
        Timber.d("AuthManager -- setCacheData() %s",  accessRes == null ? "" : "<redacted>");
    }
}
