/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import org.json.JSONObject;

/** One record of a data type; a property it lacks reads as 0 or null. */
public class HealthData {

    private final JSONObject record;

    HealthData(JSONObject record) {
        this.record = record;
    }

    public long getLong(String property) {
        return record.optLong(property, 0L);
    }

    public int getInt(String property) {
        return record.optInt(property, 0);
    }

    public float getFloat(String property) {
        return (float) record.optDouble(property, 0d);
    }

    public String getString(String property) {
        return record.isNull(property) ? null : record.optString(property);
    }
}
