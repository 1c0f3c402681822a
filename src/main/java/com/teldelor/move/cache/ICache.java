/*
 * Int-keyed object store contract: values are read back by Class or, for generic lists, by Jackson
 * TypeReference, and Callback receives key-value pairs via onPut.
 */
package com.teldelor.move.cache;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * To communicate cache from sender to receiver
 */

public interface ICache {
    interface Callback {
        void onPut(int key, Object value);
    }

    boolean containsKey(int key);

    void removeKey(int key);

    void put(int key, Object value);

    void clear();

    Object getList(int key, TypeReference typeReference);

    Object get(int key, Class clazz);
}
