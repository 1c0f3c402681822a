/*
 * Reads step, exercise-calorie and sleep records from Samsung Health for a range of days and hands
 * them to a callback as a list of LatestHealthInfo. readData resets the shared list and the
 * expected query count, issues each enabled query through the HealthDataResolver, and then listens
 * on a PublishSubject. A handler completes that subject once the number of returned queries
 * reaches the expected count. Each result handler turns cursor rows into entries in the shared
 * list. On completion, error or a 30-second timeout, the list goes through the base class's
 * normalizeHealths and fillMissingDays and is delivered to the callback.
 */
package com.teldelor.move.tracker.samsung;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.tracker.Callback;
import com.teldelor.move.tracker.DataProcessor;
import com.teldelor.move.tracker.DataReader;
import com.teldelor.move.tracker.TrackerPermission;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.external.tracker.TrackerHelpersKt;
import com.teldelor.newmove.fragment.model.LatestHealthInfo;
import com.teldelor.newmove.tool.analytics.FirebaseError;
import com.teldelor.newmove.tool.analytics.Move5Event;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.samsung.android.sdk.healthdata.HealthDataResolver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * One instance holds the state for a single read, so a second readData call before the first ends
 * replaces the list and subject that the first call's handlers still write to.
 */
@Deprecated
public class SamsungDataReader extends DataProcessor implements DataReader, TrackerPermission {

    /**
     * Supplies the exercise type black and white lists that requestExerciseData turns into
     * filters.
     */
    private MasterConfiguration.Content.Trackers.Samsung samsungConfig;
    private Context context;

    private boolean sleepEnabled;
    private boolean stepsEnabled;
    private boolean exerciseEnabled;
    private boolean calorieEnabled;

    private PolicyTimeManager timeManager;

    /**
     * Source device IDs passed to every read request through getDeviceListId, which returns this
     * raw List as List<String> without checking its elements.
     */
    private List deviceListId;
    private List<String> getDeviceListId(){
        return deviceListId;
    }

    private HealthDataResolver healthDataResolver;

    /**
     * Rebuilt at the start of each readData; all three result handlers append to it, and this same
     * list object is handed to the callback.
     */
    private List<LatestHealthInfo> healthInfoList;
    /**
     * Replaced on each readData call. Only onComplete is ever called on it, either by a handler
     * once all expected queries are back or by a request's exception path.
     */
    private PublishSubject<Integer> completionSubject;
    private CompositeDisposable disposables;

    // The subject completes once every counted query has returned
    private int completedQueryCount = 0;
    /**
     * expectedQueryCount is reset in readData, but completedQueryCount is reset only in
     * onReadComplete and onReadError, so a new read counts correctly only after the previous one
     * has terminated.
     */
    private int expectedQueryCount = 0;

    /**
     * The CompositeDisposable is created once and collects the subscription made by every readData
     * call.
     */
    public SamsungDataReader(Context context, HealthDataResolver healthDataResolver, List deviceListId,
                             MasterConfiguration.Content.Trackers.Samsung samsungConfig, PolicyTimeManager timeManager) {
        this.context = context;
        this.healthDataResolver = healthDataResolver;
        this.deviceListId = deviceListId;
        this.samsungConfig = samsungConfig;
        this.timeManager = timeManager;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void readData(long startTime, long endTime, Callback.RequestDataCallback callback) {

        healthInfoList = new ArrayList<>();

        // The formatter is used only for the debug log, so the range is printed in the policy
        // timezone.
        DateFormat df = DateFormat.getDateTimeInstance();
        df.setTimeZone(TimeZone.getTimeZone(timeManager.getTimezoneString()));
        int timeZoneOffset = timeManager.getTimezoneOffsetInMillisecond();

        long startTimeInclusive = TrackerHelpersKt.startOfDay(startTime, timeManager);
        // Only the end bound gets the policy offset added; with an offset of 7,200,000 ms the end
        // of the last day moves two hours later.
        long endTimeInclusive = TrackerHelpersKt.endOfDay(endTime, timeManager) + timeZoneOffset;

        Timber.d(
                "reading from %s to %s",
                df.format(startTimeInclusive),
                df.format(endTimeInclusive)
        );

        // Each request below adds one to the expected count, so with the exercise flags set and
        // sleep disabled the subject completes after two results.
        expectedQueryCount = 0;
        completionSubject = PublishSubject.create();

        if (sleepEnabled) {
            requestSleepData(startTimeInclusive, endTimeInclusive);
            expectedQueryCount++;
        }

        // The exercise query needs both flags; read permission sets both.
        if (calorieEnabled && exerciseEnabled) {
            expectedQueryCount++;
            requestExerciseData(startTimeInclusive, endTimeInclusive);
        }

        // The step query is always issued and counted.
        expectedQueryCount++;
        requestStepCountData(startTimeInclusive, endTimeInclusive);

        // Requests are issued before subscribing. A PublishSubject that has already completed
        // still sends onComplete to a later subscriber, so an exception path that completes it at
        // once still ends in onReadComplete. The timeout turns a result that never arrives within
        // 30 seconds into onReadError, and observeOn delivers both outcomes on the main thread.
        Disposable result = completionSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(30, TimeUnit.SECONDS)
                .subscribe(integer -> ignoreNext(integer), e -> onReadError(startTimeInclusive, callback, e), ()-> onReadComplete(startTimeInclusive, callback));

        disposables.add(result);

        // Looks up the installed Samsung Health package only to log its version as an analytics
        // event; any failure, such as the package being absent, is logged and does not affect the
        // read.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.sec.android.app.shealth", 0);
            Timber.d("Samsung Health Version Name: " + info.versionName);

            HashMap<String, String> params = new HashMap<>();
            params.put("Samsung App Version", info.versionName);
            Move5Event.SAMSUNG_HEALTH_SYNC_VERSION.log(params);
        } catch (Throwable e) {
            Timber.d(e);
        }
    }

    /**
     * Delivers whatever rows arrived before the failure or timeout, then reports the exception to
     * Crashlytics after the callback has run.
     */
    private void onReadError(long timestamp, Callback.RequestDataCallback callback, Throwable e) {
        Timber.d("--> samsung health error:%s", e.getMessage());

        // Normalizing and filling missing days run only when some rows arrived, so an empty list
        // reaches the callback untouched.
        if (healthInfoList != null && healthInfoList.size() > 0) {

            normalizeHealths(healthInfoList);
            fillMissingDays(healthInfoList, timestamp);
        }

        if (callback != null) {
            callback.onDataReceived(healthInfoList);
        }

        // Resets the counter so the next readData starts counting from zero.
        completedQueryCount = 0;

        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Unlike the error path, this normalizes and fills missing days even when no rows arrived,
     * then logs each record's date and steps.
     */
    private void onReadComplete(long timestamp, Callback.RequestDataCallback callback) {
        Timber.d("--> samsung health read completed");

        normalizeHealths(healthInfoList);
        fillMissingDays(healthInfoList, timestamp);

        if (callback != null) {
            callback.onDataReceived(healthInfoList);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Timber.d("Syncing Data Success:");
        for (LatestHealthInfo info : healthInfoList){
            Timber.d("Date: " + sdf.format(info.getRecordDate()) + ", Steps: " + info.getStepsLife());
        }

        completedQueryCount = 0;

    }

    /**
     * getColumnIndex returns -1 for a missing column; both that and 0 map to 0, so a cursor
     * without "exercise_type" reads column 0 instead of failing on -1.
     */
    private int getColumnIndexOrZero(Cursor cursor, String columnName) {

        int index = cursor.getColumnIndex(columnName);
        if(index <= 0) {
            return 0;
        }
        return index;
    }

    public void requestExerciseData(long startTime, long endTime) {

        List<String> sourceDeviceFilters = getDeviceListId();
        // Keeps only sessions whose start_time falls inside the requested range, bounds included.
        HealthDataResolver.Filter filters = HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals("start_time", startTime),
                HealthDataResolver.Filter.lessThanEquals("start_time", endTime));
        // A non-empty blacklist adds a NOT IN filter on exercise_type. If building it throws, the
        // filter keeps its earlier value and the read still goes ahead.
        if(samsungConfig.getExerciseBlackList() != null && samsungConfig.getExerciseBlackList().size() > 0) {
            try {
                filters = HealthDataResolver.Filter.and(filters, HealthDataResolver.Filter.not(HealthDataResolver.Filter.in("exercise_type", samsungConfig.getExerciseBlackList().toArray(new Integer[samsungConfig.getExerciseBlackList().size()]))));
            } catch (Exception e) {
                Timber.e("===>readCalories-getExerciseBlackList-err:" + e);
            }
        }
        // A non-empty whitelist adds an IN filter. When both lists are set, a session must be in
        // the whitelist and outside the blacklist, e.g. whitelist {1, 2} with blacklist {2} leaves
        // only type 1.
        if(samsungConfig.getExerciseWhiteList() != null && samsungConfig.getExerciseWhiteList().size() > 0) {
            try {
                filters = HealthDataResolver.Filter.and(filters, HealthDataResolver.Filter.in("exercise_type", samsungConfig.getExerciseWhiteList().toArray(new Integer[samsungConfig.getExerciseWhiteList().size()])));
            } catch (Exception e) {
                Timber.e("===>readCalories-getExerciseWhiteList-err:" + e);
            }
        }

        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.exercise")
                .setLocalTimeRange("start_time", "time_offset", startTime, endTime)
                .setProperties(null)
                .setSourceDevices(sourceDeviceFilters)
                .setFilter(filters)
                .build();

        // A SecurityException or IllegalStateException completes the subject at once without
        // counting this query. The whole read then ends with whatever the other handlers have
        // added.
        try {
            healthDataResolver.read(request)
                    .setResultListener(this::handleExerciseResult);
        } catch (final SecurityException e) {
            Timber.e("===>readCalories-err:" + e);
            FirebaseCrashlytics.getInstance().recordException(e);

            completionSubject.onComplete();
        } catch(final IllegalStateException e) {
            Timber.e("===>readCalories-err:" + e);
            FirebaseError.SAMSUNG_DEADOBJECT_ERROR.log(e);

            completionSubject.onComplete();
        }

    }

    /**
     * Adds one entry per exercise session carrying only its calories, with the start time
     * converted through the time manager as the record date.
     */
    private void handleExerciseResult(HealthDataResolver.ReadResult result) {
        Cursor c = result.getResultCursor();

        if (c != null) {
            while (c.moveToNext()) {
                LatestHealthInfo healthInfo = new LatestHealthInfo();

                int EXERCISE_TYPE = c.getInt(getColumnIndexOrZero(c, "exercise_type"));

                float calo = c.getFloat(getColumnIndexOrZero(c, "calorie"));
                long start_time = c.getLong(getColumnIndexOrZero(c, "start_time"));

                healthInfo.setCaloriesBurntLifeFloat(calo);

                Date recordDate = new Date(start_time);
                recordDate = timeManager.convertDeviceDate(recordDate);
                healthInfo.setRecordDate(recordDate);

                healthInfoList.add(healthInfo);

                Timber.d("===>ExerciseCalories-calo:" + calo + "-EXERCISE_TYPE:" + EXERCISE_TYPE + "-recordDate:" + new SimpleDateFormat("dd-MM-yyyy").format(recordDate));
            }
            c.close();
        }
        // The query counts as done even when the cursor is null, so a read with no results can
        // still complete.
        completedQueryCount = completedQueryCount + 1;

        if(expectedQueryCount == completedQueryCount) {
            completionSubject.onComplete();
        }

    }

    /**
     * The sleep query asks only for start and end times. It catches the same exceptions as the
     * other two queries.
     */
    private void requestSleepData(long startTime, long endTime){

        List<String> sourceDeviceFilters = getDeviceListId();

        // The filter also accepts sleep that started up to one day before the range
        HealthDataResolver.Filter filters = HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals("start_time", startTime - 24L * 60 * 60 * 1000),
                HealthDataResolver.Filter.lessThanEquals("start_time", endTime)
        );

        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.sleep")
                .setLocalTimeRange("start_time", "time_offset", startTime, endTime)
                .setProperties(new String[]{"start_time", "end_time"})
                .setSourceDevices(sourceDeviceFilters)
                .setFilter(filters)
                .build();

        try {
            healthDataResolver.read(request)
                    .setResultListener(this::handleSleepResult);
        } catch (final SecurityException e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);

            completionSubject.onComplete();
        } catch(final IllegalStateException e) {
            Timber.d(e);
            FirebaseError.SAMSUNG_DEADOBJECT_ERROR.log(e);

            completionSubject.onComplete();
        }

    }

    private void handleSleepResult(HealthDataResolver.ReadResult result) {
        Cursor c = result.getResultCursor();

        if (c != null) {
            while (c.moveToNext()) {
                long startTime = c.getLong(c.getColumnIndex("start_time"));
                long endTime = c.getLong(c.getColumnIndex("end_time"));

                // The cast applies to the millisecond difference before dividing, e.g. 28,800,000
                // ms of sleep gives 480 minutes.
                int sleepDuration = (int) (endTime - startTime) / (60 * 1000);
                // The record date is the raw end time, without the convertDeviceDate step that the
                // step and exercise handlers apply.
                Date recordDate = new Date(endTime);

                LatestHealthInfo healthInfo = new LatestHealthInfo();

                healthInfo.setSleepDuration(sleepDuration);
                healthInfo.setRecordDate(recordDate);

                healthInfoList.add(healthInfo);
            }
            c.close();
        }

        // Counted the same way as the other handlers; whichever handler returns last completes the
        // subject.
        completedQueryCount = completedQueryCount + 1;

        if(expectedQueryCount == completedQueryCount) {
            completionSubject.onComplete();
        }
    }

    public void requestStepCountData(long startTime, long endTime) {
        List<String> sourceDeviceFilters = getDeviceListId();

        HealthDataResolver.Filter filters = HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals("start_time", startTime),
                HealthDataResolver.Filter.lessThanEquals("start_time", endTime));

        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.step_count")
                .setLocalTimeRange("start_time", "time_offset", startTime, endTime)
                .setProperties(null)
                .setSourceDevices(sourceDeviceFilters)
                .setFilter(filters)
                .build();

        try {
            healthDataResolver.read(request).setResultListener(this::handleStepCountResult);
        } catch (final SecurityException e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);

            completionSubject.onComplete();
        } catch(final IllegalStateException e) {
            Timber.d(e);
            FirebaseError.SAMSUNG_DEADOBJECT_ERROR.log(e);

            completionSubject.onComplete();
        }

    }

    /**
     * Each row yields one entry with step count, calories and the converted start time as the
     * record date.
     */
    private void handleStepCountResult(HealthDataResolver.ReadResult result) {
        Cursor c = result.getResultCursor();

        if (c != null) {

            while (c.moveToNext()) {
                LatestHealthInfo healthInfo = new LatestHealthInfo();

                // These columns use getColumnIndex directly, so a missing column passes -1 to the
                // getter rather than falling back to column 0.
                long step = c.getLong(c.getColumnIndex("count"));
                float calo = c.getFloat(c.getColumnIndex("calorie"));

                long start_time = c.getLong(c.getColumnIndex("start_time"));

                healthInfo.setStepsLife(step);
                healthInfo.setCaloriesBurntLifeFloat(calo);
                Date convertedDate = timeManager.convertDeviceDate(new Date(start_time));
                healthInfo.setRecordDate(convertedDate);

                healthInfoList.add(healthInfo);

            }
            c.close();
        }

        completedQueryCount = completedQueryCount + 1;

        if(expectedQueryCount == completedQueryCount) {
            completionSubject.onComplete();
        }

    }

    /**
     * Read permission drives exerciseEnabled and calorieEnabled, which together gate the exercise
     * query.
     */
    @Override
    public void setReadPermission(boolean hasPermission) {
        exerciseEnabled = hasPermission;
        calorieEnabled = hasPermission;
    }

    /**
     * Only stepsEnabled is set here; readData issues the step query whatever this flag holds.
     */
    @Override
    public void setWritePermission(boolean hasPermission) {
        stepsEnabled = hasPermission;
    }

    /**
     * The completion subject carries no items, so this onNext handler has nothing to do.
     */
    private static void ignoreNext(Integer integer) {

    }

}
