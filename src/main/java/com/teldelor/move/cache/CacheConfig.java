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
     * Entries are keyed by hashCode string, so re-registering an instance keeps one entry.
     */
    public static void register(ICache.Callback callback) {
        if (callback != null) {
            callbacks.put(String.valueOf(callback.hashCode()), callback);
        }
    }

    public static void unregister(ICache.Callback callback) {
        if (callback != null) callbacks.remove(String.valueOf(callback.hashCode()));
    }

    public static HashMap<String, ICache.Callback> getCallbacks() {
        return callbacks;
    }
}
