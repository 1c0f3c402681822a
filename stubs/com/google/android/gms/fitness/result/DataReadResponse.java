/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it (see HistoryClient).
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.Collections;
import java.util.List;

/** The buckets a bucketed history read produced. */
public final class DataReadResponse {

    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = Collections.unmodifiableList(buckets);
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
