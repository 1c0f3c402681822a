/*
 * Contract for storing the token, refresh token, Base64 token and TTL; clear() is inherited from
 * ShareData.
 */
package com.teldelor.move.data;

public interface AuthData extends ShareData {

    String getBase64Token();

    String getRefreshToken();

    Long getTTL();

    String getToken();

    void setBase64Token(String token);

    void setRefreshToken(String refreshToken);

    void setTTL(Long ttl);

    void setToken(String token);
}
