/*
 * Contract shared by every health-data source: sign-in and authorization, connection checks, data
 * reads over a time range, and account or device details. The nested enums hold the string keys
 * for tracker kinds, device kinds and sources, with display names kept separate from lookup keys.
 */
package com.teldelor.move.tracker;

import android.content.Intent;

import com.teldelor.newmove.fragment.model.Wearable;

import java.util.ArrayList;

public interface Tracker extends Callback {

    /**
     * reset all params
     */
    void reset();

    void readData(long startTime, long endTime, RequestDataCallback dataCallback);

    void connectBlocking(long waitTime, BlockingCallBack blockingCallBack);

    void signIn(int requestCode);

    void authorize(LoginCallback callback, int requestCode);


    String getAccountId();

    String getDeviceName();

    ArrayList<Wearable> getWearables();

    void checkConnection(LoginCallback callback);

    boolean isConnected();

    void setup(Intent data);

    enum TrackerType {
        Remote("remote"), Local("local");
        private String type;

        TrackerType(String type) {
            this.type = type;
        }

        public String type() {
            return type;
        }
    }

    enum DeviceType {
        MobilePhone("mobile_phone"), Wearable("wearable");

        private String deviceType;

        DeviceType(String type) {
            this.deviceType = type;
        }

        public String deviceType() {
            return deviceType;
        }
    }

    /**
     * HealthKit and AppleWatch share the display name "Apple Health", so a displayName() value
     * cannot be mapped back to a single constant.
     */
    enum TrackerDisplay {
        GoogleFit("Google Fit"),
        SamsungHealth("Samsung Health"),
        Garmin("Garmin"),
        Fitbit("Fitbit"),
        GoogleHealth("Google Health"),
        HealthKit("Apple Health"),
        AppleWatch("Apple Health");

        private String name;

        TrackerDisplay(String name) {
            this.name = name;
        }

        public String displayName() {
            return name;
        }
    }

    /**
     * TrackerFactory compares the GoogleFit and SamsungHealth keys against a requested name
     * ignoring case, so "GOOGLEFIT" selects GoogleFit.
     */
    enum Device {
        GoogleFit("googlefit"),
        SamsungHealth("samsunghealth"),
        Garmin("garmin"),
        Fitbit("fitbit"),
        GoogleHealth("googleHealth"),
        HealthKit("healthkit"),//also is Apple Health
        AppleWatch("applewatch");
        private String device;

        Device(String device) {
            this.device = device;
        }

        public String device() {
            return device;
        }
    }

}
