/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** A data type's values over a time span, with the source they were first recorded by. */
public final class DataPoint {

    private final DataType dataType;
    private final double value;
    private final long startMillis;
    private final long endMillis;
    private final DataSource originalDataSource;

    public DataPoint(DataType dataType, double value, long startMillis, long endMillis, DataSource originalDataSource) {
        this.dataType = dataType;
        this.value = value;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.originalDataSource = originalDataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    /** Every type here has one field, so any field of the type names that value. */
    public Value getValue(Field field) {
        if (!dataType.getFields().contains(field)) {
            throw new IllegalArgumentException(field + " is not a field of " + dataType);
        }
        return new Value(field.getFormat(), value);
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
