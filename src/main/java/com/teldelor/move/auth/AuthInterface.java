/*
 * Contract for supplying access tokens and caching an Access response behind them.
 */
package com.teldelor.move.auth;

import com.teldelor.newmove.external.api.model.Access;

public interface AuthInterface {
    interface Callback {

    }
    void setCacheData(Access accessRes);
    String getAccessToken() ;
    String getAccessTokenBase64();
    boolean isEmptyToken();

}
