/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Checks and asks for the user's permission to read Samsung Health data types. */
public class HealthPermissionManager {

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> map = new HashMap<>();
        for (PermissionKey key : keys) {
            map.put(key, key.getPermissionType() == PermissionType.READ && store.isGranted(key.getDataType()));
        }
        return map;
    }

    /** The user's answer: every read permission is given except the data file's "denied" ones. */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        JSONArray denied = store.data().optJSONArray("denied");
        Map<PermissionKey, Boolean> map = new HashMap<>();
        for (PermissionKey key : keys) {
            boolean refused = key.getPermissionType() != PermissionType.READ;
            for (int i = 0; denied != null && i < denied.length(); i++) {
                refused |= key.getDataType().equals(denied.optString(i));
            }
            if (!refused) store.grant(key.getDataType());
            map.put(key, key.getPermissionType() == PermissionType.READ && store.isGranted(key.getDataType()));
        }
        return new HealthResultHolder<>(new Handler(Looper.getMainLooper()), new PermissionResult(map));
    }

    public enum PermissionType {
        READ, WRITE
    }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) return false;
            PermissionKey other = (PermissionKey) o;
            return dataType.equals(other.dataType) && permissionType == other.permissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    public static class PermissionResult extends HealthResultHolder.BaseResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            this.resultMap = Collections.unmodifiableMap(resultMap);
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }
}
