/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Lists the devices known to Samsung Health. */
public class HealthDeviceManager {

    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    public HealthDevice getLocalDevice() {
        JSONObject local = store.data().optJSONObject("localDevice");
        return new HealthDevice(local != null ? local : new JSONObject());
    }

    /** The phone first, then every other registered device. */
    public List<HealthDevice> getAllDevices() {
        List<HealthDevice> list = new ArrayList<>();
        list.add(getLocalDevice());
        JSONArray devices = store.data().optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            list.add(new HealthDevice(devices.optJSONObject(i)));
        }
        return list;
    }
}
