/*
 * Setters a tracker exposes for recording whether it holds read and write permission.
 */
package com.teldelor.move.tracker;

public interface TrackerPermission {

    void setReadPermission(boolean hasPermission);

    void setWritePermission(boolean hasPermission);

}
