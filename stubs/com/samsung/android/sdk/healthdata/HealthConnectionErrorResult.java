/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Why a connection failed, and whether the user can fix it (install or update Samsung Health). */
public class HealthConnectionErrorResult {

    public static final int CONNECTION_FAILURE = 1;
    public static final int PLATFORM_NOT_INSTALLED = 2;
    public static final int OLD_VERSION_PLATFORM = 4;
    public static final int PLATFORM_DISABLED = 6;
    public static final int USER_AGREEMENT_NEEDED = 9;

    private final int errorCode;
    private final boolean hasResolution;

    public HealthConnectionErrorResult(int errorCode, boolean hasResolution) {
        this.errorCode = errorCode;
        this.hasResolution = hasResolution;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean hasResolution() {
        return hasResolution;
    }

    /** Opens Samsung Health's store page, where it can be installed or updated. */
    public void resolve(Activity activity) {
        if (!hasResolution) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.sec.android.app.shealth")));
        } catch (ActivityNotFoundException ignored) {
            // no store app on the device
        }
    }
}
