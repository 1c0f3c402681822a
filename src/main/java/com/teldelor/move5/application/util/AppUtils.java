package com.teldelor.move5.application.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's own details, sent with the installation registration.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The version name from the package manifest, or null when the package cannot be looked up.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
