package com.teldelor.move.cache;

import java.util.HashMap;

/**
 * Holds the callbacks notified on cache writes
 */

public final class CacheConfig {
    /**
     * Static, so every cache shares one set of callbacks.
     */
    private static HashMap callbacks = new HashMap();

    /**
     * Entries are keyed by hashCode string, suffixed when another callback holds that key;
     * re-registering an instance keeps one entry.
     */
    public static void register(ICache.Callback callback) {
        if (callback != null && keyOf(callback) == null) {
            String key = String.valueOf(callback.hashCode());
            for (int i = 1; callbacks.containsKey(key); i++) {
                key = callback.hashCode() + "#" + i;
            }
            callbacks.put(key, callback);
        }
    }

    private static String keyOf(ICache.Callback callback) {
        for (Object k : callbacks.keySet()) {
            if (callbacks.get(k) == callback) return (String) k;
        }
        return null;
    }

    public static void unregister(ICache.Callback callback) {
        if (callback != null) {
            String key = keyOf(callback);
            if (key != null) callbacks.remove(key);
        }
    }

    public static HashMap<String, ICache.Callback> getCallbacks() {
        return callbacks;
    }
}
