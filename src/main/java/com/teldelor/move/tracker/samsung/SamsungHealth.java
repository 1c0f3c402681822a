/*
 * Connects the app to the Samsung Health data store, requests read permissions for step count,
 * daily step trend and exercise as the configuration allows, and exposes the local phone and
 * paired wearables as Wearable entries. checkConnection discards any old store, builds a new
 * HealthDataStore with a connection listener and connects. The listener checks granted permissions
 * and requests missing ones, then reads the local device UUID as the account ID before reporting
 * success or an error to the LoginCallback. The grantedPermissions map is shared state, refreshed
 * on connect, after a permission request and in each readData call; every refresh pushes step and
 * calorie flags into AppCache and emits on permissionSubject. connected becomes true only after a
 * non-empty account ID is found, and goes false on reset, failures and disconnects.
 */
package com.teldelor.move.tracker.samsung;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.tracker.Callback;
import com.teldelor.move.tracker.Tracker;
import com.teldelor.move5.application.MoveApplication;
import com.teldelor.newmove.external.api.facade.model.HealthTracker;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.fragment.model.Wearable;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDevice;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class SamsungHealth implements Tracker {

    /**
     * Read permission keys for the health SDK. initHealthStore adds each one to
     * requestedPermissions only when its data type name appears in getPermissionList, and the
     * isXxxProvided checks look them up in grantedPermissions.
     */
    public static final HealthPermissionManager.PermissionKey stepCountPermission = new HealthPermissionManager.PermissionKey(
            "com.samsung.health.step_count",
            HealthPermissionManager.PermissionType.READ
    );
    public static final HealthPermissionManager.PermissionKey stepDailyTrendPermission = new HealthPermissionManager.PermissionKey(
            "com.samsung.shealth.step_daily_trend",
            HealthPermissionManager.PermissionType.READ
    );
    private final MasterConfiguration configuration;
    private final LocalizationManager localization;
    private String accountId;
    private AppCache appCache;
    private HealthDataStore healthDataStore;
    private Context context;
    /**
     * Filled by initHealthStore and passed to every isPermissionAcquired and requestPermissions
     * call, so it is null until a store has been created.
     */
    private Set requestedPermissions;
    /**
     * Map from PermissionKey to granted flag as returned by the SDK; it is null until the first
     * check and is replaced as a whole, never merged, on each refresh.
     */
    private Map grantedPermissions;
    private boolean connected;
    /**
     * The emitted value carries no data; it only signals that the permission flags in AppCache
     * have just been rewritten.
     */
    private final PublishSubject permissionSubject = PublishSubject.create();
    private PolicyTimeManager policyTimeManager;
    public static final HealthPermissionManager.PermissionKey exercisePermission = new HealthPermissionManager.PermissionKey(
            "com.samsung.health.exercise",
            HealthPermissionManager.PermissionType.READ
    );
    private AdminManager adminManager;

    public SamsungHealth(Context context, MasterConfiguration configuration,
                         AppCache appCache, LocalizationManager localization,
                         AdminManager adminManager, PolicyTimeManager policyTimeManager) {
        this.context = context;
        this.appCache = appCache;
        this.configuration = configuration;
        this.localization = localization;
        this.adminManager = adminManager;
        this.policyTimeManager = policyTimeManager;
    }

    /**
     * Keeps the middle part of an '@'-separated ID: "A1@U9@phone" splits into three parts and
     * yields "U9", while "U9" alone or a null or empty string comes back unchanged.
     */
    private String extractDeviceId(String originalId) {
        if (TextUtils.isEmpty(originalId)) {
            return originalId;
        }
        String[] paths = originalId.split("@");
        if (paths.length >= 2) {
            return paths[1];
        } else {
            return originalId;
        }
    }

    /**
     * Creating the HealthDataStore does not connect it; checkConnection calls connectService right
     * after, and the listener then works on the requestedPermissions set built here.
     */
    private void initHealthStore(final Callback.LoginCallback loginCallback) {
        requestedPermissions = new HashSet<>();
        if (getPermissionList().contains("com.samsung.health.step_count")) {
            requestedPermissions.add(stepCountPermission);
        }
        if (getPermissionList().contains("com.samsung.shealth.step_daily_trend")) {
            requestedPermissions.add(stepDailyTrendPermission);
        }
        if (getPermissionList().contains("com.samsung.health.exercise")) {
            requestedPermissions.add(exercisePermission);
        }

        // The listener captures this loginCallback, so every later result of this connection,
        // including the asynchronous permission result, is reported to it.
        HealthDataStore.ConnectionListener mConnectionListener = createConnectionListener(loginCallback);
        healthDataStore = new HealthDataStore(context, mConnectionListener);
    }

    private HealthResultHolder.ResultListener createPermissionResultListener(
            final Callback.LoginCallback loginCallback,
            final boolean showDialogIfNeeded
    ) {
        return healthPermissionResult -> onPermissionResult(loginCallback, showDialogIfNeeded, healthPermissionResult);
    }

    /**
     * Runs when the user answers the permission request started in onConnected; the result map
     * replaces grantedPermissions before any check is made.
     */
    private void onPermissionResult(Callback.LoginCallback loginCallback, boolean showDialogIfNeeded, HealthResultHolder.BaseResult baseResult) {
        Timber.d("Permission callback is received.");
        HealthPermissionManager.PermissionResult result = (HealthPermissionManager.PermissionResult) baseResult;
        grantedPermissions = result.getResultMap();
        updatePermissionState();

        // Step access counts only when both step count and daily trend are granted; the dialog's
        // OK button resets the tracker, so the next checkConnection starts from a fresh store.
        if (!isStepPermissionProvided()) {
            loginCallback.onError(localization.getLocalized(LocalizationKey.ErrorSamsungHealthPermissionNotFulfilled));
            if (showDialogIfNeeded) {
                showPermissionDialog();
            }
        } else {
            // Marking the grant as completed stops onConnected from asking again just for the
            // optional exercise permission on later connects.
            appCache.setPermissionGrantCompleted(true);
            fetchAccountId();
            if (!TextUtils.isEmpty(getAccountId())) {
                if (loginCallback != null) {
                    connected = true;
                    loginCallback.onSuccess();
                }
            } else {
                // An empty account ID is turned into error code 999 without a resolution;
                // getErrorMessage maps it to the not-signed-in text, and resolveConnectionError
                // answers it by opening the health app's settings screen.
                HealthConnectionErrorResult error = new HealthConnectionErrorResult(999, false);
                if (showDialogIfNeeded) {
                    showConnectionErrorDialog(error);
                }
                if (loginCallback != null) {
                    loginCallback.onError(getErrorMessage(error));
                }
            }
        }

    }

    /**
     * Does nothing if the activity is gone or finishing; a resolvable error is handed back to the
     * SDK, code 999 starts the settings activity, and any other unresolvable error just closes the
     * dialog.
     */
    private static void resolveConnectionError(Activity activity, HealthConnectionErrorResult error, DialogInterface dialogInterface, int id) {
        if (activity != null && !activity.isFinishing()) {
            if (error.hasResolution()) {
                error.resolve(activity);
            } else if (error.getErrorCode() == 999) {
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.sec.android.app.shealth", "com.samsung.android.app.shealth.home.settings.HomeSettingsMainActivity"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Timber.d(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

    }

    /**
     * Dropping the store here means a later checkConnection builds a new store and listener
     * instead of reusing this one.
     */
    private void onErrorDialogConfirmed(DialogInterface dialog, int which) {
        reset();
    }

    /**
     * Holds the connect flow: onConnected checks and requests permissions, then fetches the
     * account ID; onConnectionFailed and onDisconnected only clear connected and report.
     */
    private HealthDataStore.ConnectionListener createConnectionListener(final Callback.LoginCallback loginCallback) {
        return new HealthDataStore.ConnectionListener() {

            @Override
            public void onConnected() {
                Timber.d("Health data service is connected.");
                HealthPermissionManager pmsManager = new HealthPermissionManager(healthDataStore);
                try {
                    // The current activity hosts the SDK's permission request screen.
                    Activity activity = MoveApplication.Companion.getActivity();

                    // Check whether the permissions that this application needs are acquired
                    grantedPermissions = pmsManager.isPermissionAcquired(requestedPermissions);
                    updatePermissionState();

                    // A request is made when step access is missing, or while no grant has ever
                    // completed, calories are not granted and the callback wants a prompt.
                    // Example: step granted, grant not completed, exercise denied, prompt wanted
                    // means ask again; once setPermissionGrantCompleted(true) has run, only
                    // missing step access triggers a request.
                    if (!isStepPermissionProvided() ||
                            (!appCache.getPermissionGrantCompleted() &&
                                    !isCaloriePermissionProvided() &&
                                    loginCallback.isShowPermissionPrompt())
                            ) {
                        // Request the permissions that are not granted yet
                        HealthResultHolder<HealthPermissionManager.PermissionResult> result = pmsManager.requestPermissions(requestedPermissions, activity);

                        // The answer arrives later in onPermissionResult, which shows dialogs only
                        // when the callback wants error prompts.
                        result.setResultListener(createPermissionResultListener(loginCallback, loginCallback.isShowErrorPrompt()));
                        // Called as soon as the request is issued, before the user answers, and it
                        // receives the requested set rather than the granted one.
                        loginCallback.onPermissionsGranted(requestedPermissions);
                    } else {
                        fetchAccountId();
                        if (!TextUtils.isEmpty(getAccountId())) {
                            if (loginCallback != null) {
                                connected = true;
                                loginCallback.onSuccess();
                            }
                        } else {
                            HealthConnectionErrorResult error = new HealthConnectionErrorResult(999, false);
                            if (loginCallback != null && loginCallback.isShowErrorPrompt()) {
                                showConnectionErrorDialog(error);
                            }
                            if (loginCallback != null) {
                                connected = false;
                                loginCallback.onError(getErrorMessage(error));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this flow ends in the generic unsuccessful-connect message,
                    // because getErrorMessage is given null.
                    Timber.e(e, "Permission setting fails.");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (loginCallback != null) {
                        connected = false;
                        loginCallback.onError(getErrorMessage(null));
                    }
                }
            }

            @Override
            public void onConnectionFailed(HealthConnectionErrorResult error) {
                // The SDK's error may carry a resolution; the dialog offering it is shown only
                // when the callback asks for error prompts, but the error is always passed to a
                // non-null callback.
                Timber.d("Health data service is not available.");
                connected = false;
                if (loginCallback != null && loginCallback.isShowErrorPrompt()) {
                    showConnectionErrorDialog(error);
                }

                if (loginCallback != null) {
                    loginCallback.onError(getErrorMessage(error));
                }
            }

            @Override
            public void onDisconnected() {
                Timber.d("Health data service is disconnected.");
                // Only the flag is cleared; the store object is kept until reset drops it.
                connected = false;
            }
        };
    }

    @Override
    public void connectBlocking(long timeout, Callback.BlockingCallBack callback) {
        // This tracker does nothing for blocking connects; signIn, authorize and setup are
        // likewise no-ops.
        return;
    }

    @Override
    public void checkConnection(final Callback.LoginCallback loginCallback) {
        // reset always nulls healthDataStore first, so every call builds a new store bound to the
        // given callback before connecting.
        reset();
        if (healthDataStore == null) {
            initHealthStore(loginCallback);
        }
        healthDataStore.connectService();
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    /**
     * Uses the local device's UUID as the account ID. If the lookup throws, deviceId stays null,
     * and it is still written to the field and to AppCache, so a failed lookup clears the cached
     * ID.
     */
    private void fetchAccountId() {
        String deviceId = null;
        try {
            HealthDeviceManager deviceManager = new HealthDeviceManager(healthDataStore);
            HealthDevice device = deviceManager.getLocalDevice();
            deviceId = device.getUuid();
            if (deviceId == null || deviceId.trim().isEmpty()) {
                Timber.d("Samsung account ID is not set by user yet.");
            }
        } catch (Exception e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        Timber.d("accountId:%s", deviceId);
        this.accountId = deviceId;
        appCache.setConnectedSamsungId(deviceId);
    }

    @Override
    public void signIn(int i) {
        return;
    }

    @Override
    public void authorize(Callback.LoginCallback loginCallback, int i) {
        return;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void reset() {
        // Errors while disconnecting are logged, but the store is dropped anyway; accountId is
        // cleared only when a store existed, while connected is always cleared.
        if (healthDataStore != null) {
            try {
                healthDataStore.disconnectService();
            } catch (Exception e) {
                Timber.d(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            healthDataStore = null;
            accountId = null;
        }
        connected = false;
    }

    @Override
    public String getDeviceName() {
        return Device.SamsungHealth.device();
    }

    @Override
    public void setup(Intent intent) {
        return;
    }

    @Override
    public void readData(long startTime, long endTime, Callback.RequestDataCallback callback) {
        // Without a store there is nothing to read, and a non-null callback receives null instead
        // of data.
        if (healthDataStore != null) {
            // Holds at most one device ID, taken from the cached health tracker.
            List<String> ids = getConnectedDeviceIds();

            configuration.getContent().getTrackers().getSamsung();

            SamsungDataReaderV2 reader = new SamsungDataReaderV2(context, healthDataStore, ids, configuration, appCache, policyTimeManager, this);

            // Permissions are queried again so that a change made in the health app since
            // connecting is taken into account before reading.
            grantedPermissions = new HealthPermissionManager(healthDataStore).isPermissionAcquired(requestedPermissions);

            updatePermissionState();

            boolean hasStepCountPermissionPreviously = isStepPermissionProvided();
            boolean hasExercisePermissionPreviously = isExercisePermissionProvided();
            reader.setWritePermission(hasStepCountPermissionPreviously);
            reader.setReadPermission(hasExercisePermissionPreviously);

            // With neither step nor exercise access, the callback gets null and no read is
            // started.
            if (!hasStepCountPermissionPreviously && !hasExercisePermissionPreviously) {
                callback.onDataReceived(null);
            } else {
                reader.readData(startTime, endTime, callback);
            }
        } else {
            if (callback != null) {
                callback.onDataReceived(null);
            }
        }
    }

    public HealthDataStore getHealthStore() {
        return healthDataStore;
    }

    @Override
    public ArrayList<Wearable> getWearables() {
        // Only a connected tracker with a live store lists devices; otherwise the result is an
        // empty list.
        if (connected && healthDataStore != null) {
            return loadWearables(healthDataStore);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Builds the local phone entry with index 0, then each accepted wearable with indexes from 1
     * upward, and sorts the whole list. Lookup failures are logged and leave out that part of the
     * list.
     */
    private ArrayList loadWearables(HealthDataStore store) {
        ArrayList list = new ArrayList();

        HealthDevice localDevice = null;
        try {
            HealthDeviceManager deviceManager = new HealthDeviceManager(store);

            localDevice = deviceManager.getLocalDevice();
        } catch (Exception e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // add local device.
        if (localDevice != null) {
            Wearable w = new Wearable();
            w.setDisplayName(localDevice.getCustomName());
            // The device ID joins account ID, device UUID and type with '@', for example "A1@U9@"
            // followed by the phone type string; extractDeviceId takes the UUID back out of this
            // shape.
            w.setDeviceId(String.format("%s@%s@%s", getAccountId(), localDevice.getUuid(), DeviceType.MobilePhone.deviceType()));
            w.setName(Device.SamsungHealth.device());
            w.setIndex(0);
            w.setType(DeviceType.MobilePhone.deviceType());
            list.add(w);
        }

        // get wearables.
        List<HealthDevice> devices = null;
        try {
            HealthDeviceManager deviceManager = new HealthDeviceManager(store);

            devices = deviceManager.getAllDevices();
        } catch (Exception e) {
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // If getAllDevices failed, the list holds at most the local phone.
        if (devices == null) {
            return list;
        }

        // Starts at 1 because the phone took index 0; only devices that are added use up an index.
        int index = 1;
        for (HealthDevice device : devices) {
            // Only devices in group 360003 are listed, and those whose model contains the Fitbit
            // device name are skipped without using an index.
            if (device.getGroup() == 360003) {
                if (!TextUtils.isEmpty(device.getModel()) && device.getModel().contains(Device.Fitbit.device())) {
                    // skip Fitbit devices.
                } else {
                    Wearable w = new Wearable();
                    w.setDisplayName(device.getCustomName());
                    w.setDeviceId(String.format("%s@%s@%s", getAccountId(), device.getUuid(), DeviceType.Wearable.deviceType()));
                    w.setName(Device.SamsungHealth.device());
                    w.setType(DeviceType.Wearable.deviceType());
                    w.setIndex(index);
                    index++;
                    list.add(w);
                }
            }
        }

        // Uses Wearable's own ordering, so the final order may differ from the index order given
        // above.
        Collections.sort(list);

        return list;
    }

    /**
     * Stores the step flag and the calorie flag, which needs both step and exercise access, in
     * AppCache, then signals subscribers.
     */
    private void updatePermissionState() {
        appCache.setStepPermissionGranted(isStepPermissionProvided());
        appCache.setCaloriePermissionGranted(isCaloriePermissionProvided());
        permissionSubject.onNext(true);
    }

    public PublishSubject<Boolean> getPermissionSubject() {
        return permissionSubject;
    }

    /**
     * Adds an ID only when the cached tracker has data and its status equals "active", ignoring
     * case.
     */
    private List<String> getConnectedDeviceIds() {
        List<String> ids = new ArrayList<>();
        HealthTracker tracker = appCache.getHealthTracker();
        if (tracker != null && tracker.getData() != null && "active".equalsIgnoreCase(tracker.getStatus())) {
            ids.add(extractDeviceId(tracker.getIdentifier()));
        }
        return ids;
    }

    /**
     * Starts from the generic failure text. Resolvable errors are mapped by code, so code 4 gives
     * the not-up-to-date text and unknown codes give the not-available text; without a resolution,
     * only code 999 changes the text, to not signed in. A resolvable error with code 999 hits the
     * default case.
     */
    private String getErrorMessage(HealthConnectionErrorResult error) {
        String message = localization.getLocalized(LocalizationKey.ErrorUnsuccessfulHealthConnect);
        if (error != null && error.hasResolution()) {
            switch (error.getErrorCode()) {
                case 2:
                    message = localization.getLocalized(LocalizationKey.ErrorSamsungHealthAppNotInstalled);
                    break;
                case 4:
                    message = localization.getLocalized(LocalizationKey.ErrorSamsungHealthAppNotUpToDate);
                    break;
                case 6:
                    message = localization.getLocalized(LocalizationKey.ErrorSamsungHealthAppDisabled);
                    break;
                case 9:
                    message = localization.getLocalized(LocalizationKey.ErrorSamsungHealthAgreementNotAgreed);
                    break;
                default:
                    message = localization.getLocalized(LocalizationKey.ErrorSamsungHealthAppNotAvailable);
            }

        } else {
            if (error != null && error.getErrorCode() == 999) {
                message = localization.getLocalized(LocalizationKey.ErrorSamsungHealthAppNotSignedIn);
            }
        }
        return message;
    }

    /**
     * Shows nothing if no live activity exists. OK runs resolveConnectionError, and Cancel, which
     * just closes, is added only when the error is resolvable.
     */
    private void showConnectionErrorDialog(HealthConnectionErrorResult error) {
        Activity activity = MoveApplication.Companion.getActivity();
        if (activity != null && !activity.isFinishing()) {
            final String message = getErrorMessage(error);

            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(message);
            alert.setPositiveButton(localization.getLocalized(LocalizationKey.ErrorSamsungHealthDialogOk), (dialog, which) -> resolveConnectionError(activity, error, dialog, which));
            if (error.hasResolution()) {
                alert.setNegativeButton(localization.getLocalized(LocalizationKey.ErrorSamsungHealthDialogCancel), null);
            }
            alert.show();
        }
    }

    /**
     * Tells the user that step permissions are missing; confirming resets the tracker.
     */
    private void showPermissionDialog() {
        Activity activity = MoveApplication.Companion.getActivity();
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(localization.getLocalized(LocalizationKey.ErrorSamsungHealthPermissionNotFulfilledTitle));
            alert.setMessage(localization.getLocalized(LocalizationKey.ErrorSamsungHealthPermissionNotFulfilled));
            alert.setPositiveButton(localization.getLocalized(LocalizationKey.ErrorSamsungHealthDialogOk), (dialog, which) -> onErrorDialogConfirmed(dialog, which));
            alert.show();
        }
    }

    /**
     * With the admin override, a copy of the configured list is adjusted for sleep data: config
     * [step_count] with sleep on becomes [step_count, sleep], and with sleep off any sleep entry
     * is removed. Without the override, the configured list itself is returned. A missing
     * configuration yields an empty list in both paths.
     */
    private List<String> getPermissionList() {
        if (adminManager.isUsingAdminOverride()) {
            if (this.configuration != null && this.configuration.getContent() != null && this.configuration.getContent().getTrackers() != null && this.configuration.getContent().getTrackers().getSamsung() != null && this.configuration.getContent().getTrackers().getSamsung().getPermissions() != null) {
                List<String> configPermissionList;
                configPermissionList = new ArrayList<>(this.configuration.getContent().getTrackers().getSamsung().getPermissions());
                // The contains check keeps the sleep entry from being added twice when the
                // configuration already lists it.
                if (adminManager.isSleepDataOn() && !configPermissionList.contains("com.samsung.health.sleep")) {
                    configPermissionList.add("com.samsung.health.sleep");
                } else if (!adminManager.isSleepDataOn()) {
                    configPermissionList.remove("com.samsung.health.sleep");
                }

                Timber.d("samsung permission override: %s", configPermissionList.toString());
                return configPermissionList;
            } else {
                return new ArrayList<>();
            }
        } else {
            if (this.configuration != null && this.configuration.getContent() != null) {
                if (this.configuration.getContent().getTrackers() != null
                        && this.configuration.getContent().getTrackers().getSamsung() != null
                        && this.configuration.getContent().getTrackers().getSamsung().getPermissions() != null
                ) {
                    Timber.d("samsung permission config: %s", this.configuration.getContent().getTrackers().getSamsung().getPermissions().toString());
                    return this.configuration.getContent().getTrackers().getSamsung().getPermissions();
                }
            }
            return new ArrayList<>();
        }
    }

    /**
     * Calorie access means full step access plus a granted exercise permission.
     */
    private boolean isCaloriePermissionProvided() {
        return this.grantedPermissions != null && !this.grantedPermissions.isEmpty() && this.isStepPermissionProvided() && this.grantedPermissions.containsKey(exercisePermission) && this.grantedPermissions.get(exercisePermission) == Boolean.TRUE;
    }

    private boolean isExercisePermissionNeeded() {
        return getPermissionList().contains("com.samsung.health.exercise");
    }

    private boolean isSleepPermissionNeeded() {
        return getPermissionList().contains("com.samsung.health.sleep");
    }

    /**
     * Both the step count and the daily step trend permissions must be present and mapped to
     * Boolean.TRUE; one alone is not enough.
     */
    private boolean isStepPermissionProvided() {
        return this.grantedPermissions != null && !this.grantedPermissions.isEmpty() && this.grantedPermissions.containsKey(stepCountPermission) && this.grantedPermissions.get(stepCountPermission) == Boolean.TRUE && this.grantedPermissions.containsKey(stepDailyTrendPermission) && this.grantedPermissions.get(stepDailyTrendPermission) == Boolean.TRUE;
    }

    private boolean isExercisePermissionProvided() {
        return this.grantedPermissions != null && !this.grantedPermissions.isEmpty() && this.grantedPermissions.containsKey(exercisePermission) && this.grantedPermissions.get(exercisePermission) == Boolean.TRUE;
    }
}
