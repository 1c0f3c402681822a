/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** A history read: the time range, the data types to aggregate and how to bucket them. */
public final class DataReadRequest {

    private final List<DataType> aggregatedDataTypes;
    private final long startMillis;
    private final long endMillis;
    private final int bucketType;
    private final long bucketDurationMillis;

    private DataReadRequest(Builder builder) {
        this.aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.types));
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        this.bucketType = builder.bucketType;
        this.bucketDurationMillis = builder.bucketDurationMillis;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** Bucket.TYPE_TIME or Bucket.TYPE_ACTIVITY_SEGMENT, 0 when not bucketed. */
    public int getBucketType() {
        return bucketType;
    }

    /** The time slot length, or the shortest segment kept, by bucket type. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketDurationMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final Set<DataType> types = new LinkedHashSet<>();
        private long startMillis;
        private long endMillis;
        private int bucketType;
        private long bucketDurationMillis;

        /** Aggregates the source's data type; every stream of that type is merged. */
        public Builder aggregate(DataSource dataSource, DataType outputType) {
            types.add(dataSource.getDataType());
            return this;
        }

        public Builder aggregate(DataType inputType, DataType outputType) {
            types.add(inputType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketType = Bucket.TYPE_TIME;
            bucketDurationMillis = unit.toMillis(duration);
            return this;
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit unit) {
            bucketType = Bucket.TYPE_ACTIVITY_SEGMENT;
            bucketDurationMillis = unit.toMillis(minDuration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /** The history here is all on the device, so there is no server to ask. */
        public Builder enableServerQueries() {
            return this;
        }

        public DataReadRequest build() {
            if (endMillis < startMillis) throw new IllegalStateException("Invalid time range");
            if (types.isEmpty()) throw new IllegalStateException("Must add at least one data type");
            if (bucketType == Bucket.TYPE_TIME && bucketDurationMillis <= 0) {
                throw new IllegalStateException("Bucket duration must be positive");
            }
            return new DataReadRequest(this);
        }
    }
}
