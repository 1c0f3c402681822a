/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it, a JSON file named by the
 * system property "health.data" (read here only), section "samsungHealth":
 *   {"samsungHealth": {
 *     "localDevice": {"uuid": "phone-1", "customName": "Phone", "model": "SM-G991B", "group": 360001},
 *     "devices": [{"uuid": "watch-1", "customName": "Watch", "model": "SM-R890", "group": 360003}],
 *     "granted": ["com.samsung.health.step_count"],   (read permissions already given)
 *     "denied": ["com.samsung.health.exercise"],      (refused when asked; the rest are given)
 *     "data": {"com.samsung.shealth.step_daily_trend": [{"day_time": 1700006400000, "count": 5400,
 *              "calorie": 210.5, "distance": 3900.0, "deviceuuid": "phone-1", "source_type": -2}],
 *              "com.samsung.health.step_count": [...], "com.samsung.health.exercise": [...]}}}
 * (times in epoch ms). Without the property or the section, Samsung Health counts as not installed. Each
 * read goes to the file's current content, so a changed file is what the app reads next.
 */
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The connection to Samsung Health; its listener hears the outcome on the main thread. */
public class HealthDataStore {

    /** Granted read permissions per data file: Samsung Health keeps them across connections. */
    private static final Map<String, Set<String>> GRANTS = new HashMap<>();

    private final ConnectionListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JSONObject data;
    private String path;
    private Set<String> granted;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void connectService() {
        path = System.getProperty("health.data");
        JSONObject section = read(path);
        if (section == null) {
            mainHandler.post(() -> listener.onConnectionFailed(new HealthConnectionErrorResult(
                    HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED, true)));
            return;
        }
        data = section;
        synchronized (GRANTS) {
            granted = GRANTS.get(path);
            if (granted == null) {
                granted = new HashSet<>();
                JSONArray given = section.optJSONArray("granted");
                for (int i = 0; given != null && i < given.length(); i++) granted.add(given.optString(i));
                GRANTS.put(path, granted);
            }
        }
        mainHandler.post(listener::onConnected);
    }

    public void disconnectService() {
        data = null;
        granted = null;
    }

    /** The store's section of the data file as it is now (the device's live data); throws while not connected, as the SDK does. */
    JSONObject data() {
        if (data == null) throw new IllegalStateException("HealthDataStore is not connected");
        JSONObject now = read(path);
        if (now != null) data = now;
        return data;
    }

    private static JSONObject read(String path) {
        try {
            if (path == null || path.isEmpty()) return null;
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8))
                    .optJSONObject("samsungHealth");
        } catch (Exception e) {
            return null;
        }
    }

    boolean isGranted(String dataType) {
        data();
        synchronized (GRANTS) {
            return granted.contains(dataType);
        }
    }

    void grant(String dataType) {
        data();
        synchronized (GRANTS) {
            granted.add(dataType);
        }
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }
}
