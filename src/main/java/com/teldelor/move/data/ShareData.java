package com.teldelor.move.data;

/**
 * Shared base for the preference stores, giving each one a single reset operation.
 */
public interface ShareData {

    /**
     * Removes all preferences.
     */
    void clear();
}
