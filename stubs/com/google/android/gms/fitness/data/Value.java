/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

/** One field's value of a data point; reading it in the other format is an error. */
public final class Value {

    private final int format;
    private final double value;

    Value(int format, double value) {
        this.format = format;
        this.value = value;
    }

    public int getFormat() {
        return format;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return (float) value;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_INT32 ? String.valueOf((int) value) : String.valueOf((float) value);
    }
}
