/*
 * Two-level ICache: each write goes to an in-memory LRU map, then to a SharedPref store named
 * CacheDataPrefs, and then to every callback registered in CacheConfig. Reads try memory first and
 * fall back to the persisted copy. A value read from prefs is not put back into memory, so later
 * reads of it keep going to prefs. Int keys become strings for the persisted store.
 */
package com.teldelor.move.cache;

import android.content.Context;

import androidx.collection.LruCache;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.data.pref.SharedPref;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/*
Used to cache data in-memory/persistence and call back to known receiver
 */
public class CacheManager extends LruCache implements ICache {

    /**
     * Persisted copy of every entry, keyed by String.valueOf(key).
     */
    private CacheDataPref dataPref;

    public CacheManager(Context context, ObjectMapper objectMapper) {
        // LruCache counts one unit per entry unless sizeOf is overridden, so up to 1000 values
        // stay in memory. Evicted values are still read back from prefs.
        super(1000);
        dataPref = new CacheDataPref(context, objectMapper);
    }

    private void putInMemory(int key, Object value) {
        super.put(key, value);
    }

    private void putInPrefs(int key, Object value) {
        dataPref.putObject(key, value);
    }

    private void clearMemory() {
        super.evictAll();
    }

    private void removeFromMemory(int key) {
        super.remove(key);
    }

    private void clearPrefs() {
        dataPref.clear();
    }

    private void removeFromPrefs(int key) {
        dataPref.removeObject(key);
    }

    /**
     * clazz is ignored. A hit returns the object that was put, so mutating it changes later memory
     * hits but not the persisted copy until it is put again.
     */
    private Object getFromMemory(int key, Class clazz) {
        return super.get(key);
    }

    private Object getListFromPrefs(int key, TypeReference reference) {
        return dataPref.getList(key, reference);
    }

    private Object getFromPrefs(int key, Class clazz) {
        return dataPref.getObject(key, clazz);
    }


    /**
     * Runs synchronously on the caller's thread after both stores are written, iterating
     * CacheConfig's shared map directly.
     */
    private void notifyCallbacks(int key, Object value) {
        HashMap<String, ICache.Callback> callbacks = CacheConfig.getCallbacks();
        if (callbacks == null || callbacks.isEmpty()) return;

        for (Map.Entry<String, ICache.Callback> entry : callbacks.entrySet()) {
            ICache.Callback callback = entry.getValue();
            if (callback != null) callback.onPut(key, value);
        }
    }

    /**
     * Only the persisted store is checked, so an entry held only in memory, for example after a
     * failed prefs write, reports false.
     */
    @Override
    public boolean containsKey(int key) {
        return dataPref.contains(String.valueOf(key));
    }

    /**
     * If removing from memory throws, the persisted copy stays in place. Failures are logged, not
     * rethrown.
     */
    @Override
    public void removeKey(int key) {
        try {
            removeFromMemory(key);
            removeFromPrefs(key);
        } catch (Exception e) {
            Timber.e(e, "Clear cache");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Order is memory, prefs, then callbacks, and a throw stops the remaining steps. A null value
     * makes LruCache.put throw NullPointerException, so nothing changes and the earlier value
     * stays; use removeKey to erase a value.
     */
    @Override
    public void put(int key, Object value) {
        try {
            putInMemory(key, value);
            putInPrefs(key, value);
            notifyCallbacks(key, value);
        } catch (Exception e) {
            Timber.e(e, "Put to cache error");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void clear() {
        try {
            clearMemory();
            clearPrefs();
        } catch (Exception e) {
            Timber.e(e, "Clear cache");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The reference's class is passed but the memory lookup ignores it. A memory hit skips the
     * type reference entirely.
     */
    @Override
    public Object getList(int key, TypeReference reference) {
        Object cached = getFromMemory(key, reference.getClass());
        return (cached != null) ? cached : getListFromPrefs(key, reference);
    }

    @Override
    public Object get(int key, Class clazz) {
        Object cached = getFromMemory(key, clazz);
        return (cached != null) ? cached : getFromPrefs(key, clazz);
    }

    private class CacheDataPref extends SharedPref {
        public CacheDataPref(Context context, ObjectMapper objectMapper) {
            super(context, "CacheDataPrefs", objectMapper);
        }

        public Object getObject(int key, Class clazz) {
            return getAnyObject(String.valueOf(key), clazz);
        }

        public void putObject(int key, Object object) {
            putAnyObject(String.valueOf(key), object);
        }

        public void removeObject(int key) {
            remove(String.valueOf(key));
        }

        public Object getList(int key, TypeReference typeReference) {
            return getObjectByType(String.valueOf(key), typeReference);
        }
    }
}
