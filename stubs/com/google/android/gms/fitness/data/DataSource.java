/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

/** Where data comes from: an app's stream of one data type, named by its stream identifier. */
public final class DataSource {

    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final String streamIdentifier;
    private final String appPackageName;

    public DataSource(DataType dataType, String streamIdentifier, String appPackageName) {
        this.dataType = dataType;
        this.streamIdentifier = streamIdentifier;
        this.appPackageName = appPackageName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamIdentifier() {
        return streamIdentifier;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    @Override
    public String toString() {
        return streamIdentifier;
    }

    public static final class Builder {
        private DataType dataType;
        private int type = TYPE_RAW;
        private String appPackageName;
        private String streamName = "";

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            String id = (type == TYPE_DERIVED ? "derived" : "raw") + ":" + dataType.getName()
                    + (appPackageName != null ? ":" + appPackageName : "") + ":" + streamName;
            return new DataSource(dataType, id, appPackageName);
        }
    }
}
