package com.teldelor.move5.application.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Device identity and description sent with analytics and the installation registration.
 */
public final class DeviceUtils {

    public enum Device {
        DEVICE_LOCALE,
        DEVICE_HARDWARE_MODEL
    }

    private DeviceUtils() {
    }

    /**
     * The device's ANDROID_ID, or "" when it is not available.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * DEVICE_LOCALE gives the language tag (e.g. "en-HK"); DEVICE_HARDWARE_MODEL gives
     * manufacturer and model (e.g. "Google Pixel 7").
     */
    public static String getDeviceInfo(Context context, Device device) {
        switch (device) {
            case DEVICE_LOCALE:
                return Locale.getDefault().toLanguageTag();
            case DEVICE_HARDWARE_MODEL:
                return Build.MANUFACTURER + " " + Build.MODEL;
            default:
                return "";
        }
    }
}
