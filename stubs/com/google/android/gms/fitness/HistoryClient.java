/*
 * Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which the registry does
 * not serve. Google Fit is a device service, so this is a plain stand-in: the history it answers
 * with is the health data a test or the start command gives it, a JSON file named by the system
 * property "health.data" (read here only), section "googleFit":
 *   {"googleFit": {"samples": [{"start": 1700000000000, "end": 1700000600000, "steps": 800,
 *                               "calories": 35.5, "activity": "walking",
 *                               "source": "raw:com.google.step_count.delta:com.example:user_input"}]}}
 * (times in epoch ms; steps, calories, activity and source optional). Without the property the
 * history is empty. Reads aggregate these samples into the request's buckets.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Reads the fitness history of the signed-in account. */
public class HistoryClient {

    private final GoogleSignInAccount account;

    HistoryClient(Context context, GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * Aggregates the samples that start inside the range into buckets: fixed time slots from the
     * range start (empty slots included), or activity segments (runs of touching samples of one
     * activity, shorter ones dropped). Fails with SIGN_IN_REQUIRED when the account does not
     * ask for the activity read scope (there are no Play services here to grant it).
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        if (account == null || !account.getRequestedScopes().contains(
                new Scope("https://www.googleapis.com/auth/fitness.activity.read"))) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        List<Sample> samples;
        try {
            samples = loadSamples();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<Sample> inRange = new ArrayList<>();
        for (Sample s : samples) {
            if (s.start >= start && s.start <= end) inRange.add(s);
        }
        inRange.sort(Comparator.comparingLong(s -> s.start));

        List<Bucket> buckets = new ArrayList<>();
        if (request.getBucketType() == Bucket.TYPE_ACTIVITY_SEGMENT) {
            long minMillis = request.getBucketDuration(TimeUnit.MILLISECONDS);
            int i = 0;
            while (i < inRange.size()) {
                Sample first = inRange.get(i);
                long segmentEnd = Math.min(first.end, end);
                int j = i + 1;
                while (j < inRange.size() && inRange.get(j).activity.equals(first.activity)
                        && inRange.get(j).start <= segmentEnd) {
                    segmentEnd = Math.max(segmentEnd, Math.min(inRange.get(j).end, end));
                    j++;
                }
                if (segmentEnd - first.start >= minMillis) {
                    buckets.add(bucket(request, first.start, segmentEnd, Bucket.TYPE_ACTIVITY_SEGMENT,
                            first.activity, inRange.subList(i, j)));
                }
                i = j;
            }
        } else if (request.getBucketType() == Bucket.TYPE_TIME) {
            long slot = request.getBucketDuration(TimeUnit.MILLISECONDS);
            int next = 0;
            for (long slotStart = start; ; slotStart += slot) {
                long slotEnd = Math.min(slotStart + slot, end);
                int from = next;
                while (next < inRange.size() && (inRange.get(next).start < slotEnd || slotEnd == end)) next++;
                buckets.add(bucket(request, slotStart, slotEnd, Bucket.TYPE_TIME, "unknown",
                        inRange.subList(from, next)));
                if (slotEnd == end) break;
            }
        } else {
            buckets.add(bucket(request, start, end, 0, "unknown", inRange));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    /** One data set per aggregated type; one summed point when any sample holds that type. */
    private static Bucket bucket(DataReadRequest request, long start, long end, int type,
                                 String activity, List<Sample> samples) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType dataType : request.getAggregatedDataTypes()) {
            DataSet dataSet = new DataSet(dataType);
            double total = 0;
            Sample first = null;
            for (Sample s : samples) {
                Double v = dataType == DataType.TYPE_STEP_COUNT_DELTA ? s.steps
                        : dataType == DataType.TYPE_CALORIES_EXPENDED ? s.calories : null;
                if (v == null) continue;
                if (first == null) first = s;
                total += v;
            }
            if (first != null) {
                String stream = first.source != null ? first.source
                        : "derived:" + dataType.getName() + ":com.google.android.gms:merged";
                dataSet.add(new DataPoint(dataType, total, start, end,
                        new DataSource(dataType, stream, null)));
            }
            dataSets.add(dataSet);
        }
        return new Bucket(start, end, type, activity, dataSets);
    }

    private static List<Sample> loadSamples() throws Exception {
        List<Sample> samples = new ArrayList<>();
        String path = System.getProperty("health.data");
        if (path == null || path.isEmpty()) return samples;
        JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
                StandardCharsets.UTF_8));
        JSONObject section = root.optJSONObject("googleFit");
        JSONArray array = section == null ? null : section.optJSONArray("samples");
        if (array == null) return samples;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Sample s = new Sample();
            s.start = o.getLong("start");
            s.end = o.optLong("end", s.start);
            s.steps = o.has("steps") ? o.getDouble("steps") : null;
            s.calories = o.has("calories") ? o.getDouble("calories") : null;
            s.activity = o.optString("activity", "walking");
            s.source = o.has("source") ? o.getString("source") : null;
            samples.add(s);
        }
        return samples;
    }

    private static final class Sample {
        long start;
        long end;
        Double steps;
        Double calories;
        String activity;
        String source;
    }
}
