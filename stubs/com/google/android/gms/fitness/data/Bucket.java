/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** One time span of an aggregated read (a time slot or an activity segment) and its data sets. */
public final class Bucket {

    public static final int TYPE_TIME = 1;
    public static final int TYPE_ACTIVITY_SEGMENT = 4;

    private final long startMillis;
    private final long endMillis;
    private final int bucketType;
    private final String activity;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, long endMillis, int bucketType, String activity, List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.bucketType = bucketType;
        this.activity = activity;
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public int getBucketType() {
        return bucketType;
    }

    /** The activity of the segment (e.g. "walking"); "unknown" for time buckets. */
    public String getActivity() {
        return activity;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    /** The data set of that type, or null when the read did not aggregate it. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType().equals(dataType)) return dataSet;
        }
        return null;
    }
}
