/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The data points of one data type. */
public final class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    public void add(DataPoint point) {
        dataPoints.add(point);
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
