/*
 * Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer), not served: the client of
 * the GetApps store's referrer service. That store is not on this host, so a connection always reports the service
 * as unavailable (1) and the client never becomes ready.
 */
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service not connected");
    }

    public void endConnection() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
