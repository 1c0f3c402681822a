/*
 * Contract for reading tracker data between two times, plus the callback types and permission
 * setters it inherits.
 */
package com.teldelor.move.tracker;

public interface DataReader extends Callback, TrackerPermission {

    void readData(long startTime, long endTime, RequestDataCallback dataCallback);

}
