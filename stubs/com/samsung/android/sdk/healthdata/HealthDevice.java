/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import org.json.JSONObject;

/** A device that wrote health data: the phone itself, an accessory or a companion watch. */
public class HealthDevice {

    public static final int GROUP_MOBILE = 360001;
    public static final int GROUP_EXTERNAL = 360002;
    public static final int GROUP_COMPANION = 360003;

    private final JSONObject device;

    HealthDevice(JSONObject device) {
        this.device = device;
    }

    public String getUuid() {
        return device.isNull("uuid") ? null : device.optString("uuid");
    }

    public String getCustomName() {
        return device.isNull("customName") ? null : device.optString("customName");
    }

    public String getModel() {
        return device.isNull("model") ? null : device.optString("model");
    }

    public int getGroup() {
        return device.optInt("group", GROUP_MOBILE);
    }
}
