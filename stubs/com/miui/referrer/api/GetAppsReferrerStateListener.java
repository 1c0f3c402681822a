/*
 * Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer), which no registry serves
 * (tried RELEASE). AppsFlyer's SDK links against it and, on a JVM host, can't be loaded without it. The GetApps store
 * is not on this host: see GetAppsReferrerClient.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
