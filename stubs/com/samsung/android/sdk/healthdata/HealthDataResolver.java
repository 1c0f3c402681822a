/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Queries the records of one data type in the store. */
public class HealthDataResolver {

    private final HealthDataStore store;
    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /**
     * Selects the type's records that pass the filter, the local time range (start + offset) and
     * the source devices, sorted as asked. Throws SecurityException without read permission and
     * IllegalStateException while the store is not connected.
     */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        JSONObject data = store.data();
        if (!store.isGranted(request.dataType)) {
            throw new SecurityException("No read permission for " + request.dataType);
        }
        JSONObject types = data.optJSONObject("data");
        JSONArray records = types == null ? null : types.optJSONArray(request.dataType);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; records != null && i < records.length(); i++) {
            JSONObject row = records.optJSONObject(i);
            if (row == null || (request.filter != null && !request.filter.test(row))) continue;
            if (request.startProperty != null) {
                long local = row.optLong(request.startProperty) + row.optLong(request.offsetProperty, 0L);
                if (local < request.localStart || local > request.localEnd) continue;
            }
            if (request.sourceDevices != null && !request.sourceDevices.isEmpty()
                    && !request.sourceDevices.contains(row.optString("deviceuuid"))) continue;
            rows.add(row);
        }
        if (request.sortProperty != null) {
            Comparator<JSONObject> order = (a, b) -> Filter.compare(a.opt(request.sortProperty), b.opt(request.sortProperty));
            rows.sort(request.sortOrder == SortOrder.DESC ? order.reversed() : order);
        }
        return new HealthResultHolder<>(handler, new ReadResult(request.dataType, request.properties, rows));
    }

    public enum SortOrder {
        ASC, DESC
    }

    /** A condition on a record's properties; numbers compare by value. */
    public static class Filter {
        private interface Test {
            boolean test(JSONObject row);
        }

        private final Test test;

        private Filter(Test test) {
            this.test = test;
        }

        boolean test(JSONObject row) {
            return test.test(row);
        }

        static int compare(Object a, Object b) {
            if (a instanceof Number && b instanceof Number) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return String.valueOf(a).compareTo(String.valueOf(b));
        }

        public static Filter and(Filter... filters) {
            return new Filter(row -> {
                for (Filter f : filters) if (!f.test(row)) return false;
                return true;
            });
        }

        public static Filter not(Filter filter) {
            return new Filter(row -> !filter.test(row));
        }

        public static <T> Filter eq(String property, T value) {
            return new Filter(row -> row.has(property) && compare(row.opt(property), value) == 0);
        }

        public static <T> Filter greaterThanEquals(String property, T value) {
            return new Filter(row -> row.has(property) && compare(row.opt(property), value) >= 0);
        }

        public static <T> Filter lessThanEquals(String property, T value) {
            return new Filter(row -> row.has(property) && compare(row.opt(property), value) <= 0);
        }

        public static <T> Filter in(String property, T[] values) {
            List<T> list = Arrays.asList(values);
            return new Filter(row -> {
                for (T value : list) if (row.has(property) && compare(row.opt(property), value) == 0) return true;
                return false;
            });
        }
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;
        private final String sortProperty;
        private final SortOrder sortOrder;
        private final String startProperty;
        private final String offsetProperty;
        private final long localStart;
        private final long localEnd;
        private final String[] properties;
        private final List<String> sourceDevices;

        private ReadRequest(Builder b) {
            dataType = b.dataType;
            filter = b.filter;
            sortProperty = b.sortProperty;
            sortOrder = b.sortOrder;
            startProperty = b.startProperty;
            offsetProperty = b.offsetProperty;
            localStart = b.localStart;
            localEnd = b.localEnd;
            properties = b.properties;
            sourceDevices = b.sourceDevices;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;
            private String sortProperty;
            private SortOrder sortOrder = SortOrder.ASC;
            private String startProperty;
            private String offsetProperty;
            private long localStart;
            private long localEnd;
            private String[] properties;
            private List<String> sourceDevices;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public Builder setSort(String property, SortOrder order) {
                this.sortProperty = property;
                this.sortOrder = order;
                return this;
            }

            public Builder setLocalTimeRange(String startTimeProperty, String timeOffsetProperty, long startTime, long endTime) {
                this.startProperty = startTimeProperty;
                this.offsetProperty = timeOffsetProperty;
                this.localStart = startTime;
                this.localEnd = endTime;
                return this;
            }

            /** The properties (cursor columns) to read; null reads all. */
            public Builder setProperties(String[] properties) {
                this.properties = properties;
                return this;
            }

            public Builder setSourceDevices(List<String> deviceUuids) {
                this.sourceDevices = deviceUuids;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) throw new IllegalStateException("No data type is set");
                return new ReadRequest(this);
            }
        }
    }

    /** The records a read found, as HealthData or as a cursor; close it when done. */
    public static class ReadResult extends HealthResultHolder.BaseResult implements Iterable<HealthData> {
        private final String dataType;
        private final String[] properties;
        private final List<JSONObject> rows;

        ReadResult(String dataType, String[] properties, List<JSONObject> rows) {
            this.dataType = dataType;
            this.properties = properties;
            this.rows = rows;
        }

        public String getDataType() {
            return dataType;
        }

        public int getCount() {
            return rows.size();
        }

        @Override
        public Iterator<HealthData> iterator() {
            List<HealthData> list = new ArrayList<>();
            for (JSONObject row : rows) list.add(new HealthData(row));
            return Collections.unmodifiableList(list).iterator();
        }

        /** A cursor over the records: one column per requested property, or per property found. */
        public Cursor getResultCursor() {
            Set<String> columns = new LinkedHashSet<>();
            if (properties != null) {
                columns.addAll(Arrays.asList(properties));
            } else {
                for (JSONObject row : rows) {
                    // With no properties asked for, this stub builds the columns only from the
                    // keys found in the matched records, in first-seen order, so an empty result
                    // has no columns. The Samsung SDK's cursor instead carries the data type's own
                    // properties.
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) columns.add(keys.next());
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (JSONObject row : rows) {
                Object[] values = new Object[columns.size()];
                int i = 0;
                for (String column : columns) {
                    Object value = row.opt(column);
                    values[i++] = value == JSONObject.NULL ? null : value;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Does nothing in this stub, since the rows are only held in memory. In the Samsung SDK,
         * closing the result releases the resources behind it.
         */
        public void close() {
        }
    }
}
