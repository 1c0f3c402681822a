/*
 * Google Fit tracker that signs the user in with step-count and calorie read access, then reads
 * history data through a reader built per call. The connected flag is the shared state:
 * connectBlocking, authorize and checkConnection set it, reset clears it, and readData refuses to
 * read until it is true. The account comes from Google Sign-In, either from a result intent in
 * setup or from the account tied to fitnessOptions, and accountId caches its id until reset.
 */
package com.teldelor.move.tracker.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.tracker.Tracker;
import com.teldelor.move5.application.MoveApplication;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.fragment.model.Wearable;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import java.util.ArrayList;

import timber.log.Timber;

public class GoogleFit implements Tracker {

    private Context context;
    private AppCache cache;
    private String accountId;
    private PolicyTimeManager policyTimeManager;
    private MasterConfiguration configuration;

    private GoogleSignInClient signInClient;

    /**
     * Read-only access to step deltas and calories; the same options are attached to sign-in and
     * used for permission checks and account lookup, so changing them changes all three.
     */
    private final FitnessOptions fitnessOptions;

    private boolean connected;

    public GoogleFit(Context context,
                     AppCache cache,
                     PolicyTimeManager policyTimeManager,
                     MasterConfiguration configuration) {
        this.context = context;
        this.cache = cache;
        this.policyTimeManager = policyTimeManager;
        this.configuration = configuration;
        fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .build();
    }

    /**
     * getResult(ApiException.class) rethrows a failed sign-in as ApiException; a null account and
     * an exception both clear connected and report the same "Connection lost." error, and a null
     * callback is tolerated.
     */
    private void onSignInResult(BlockingCallBack blockingCallBack, Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                connected = true;
                if (blockingCallBack != null) blockingCallBack.onSuccess();
            } else {
                connected = false;
                Timber.d("Connection lost.");
                if (blockingCallBack != null) {
                    blockingCallBack.onError("Connection lost.");
                }
            }
        } catch (ApiException ex) {
            ex.printStackTrace();
            connected = false;
            Timber.d("Connection lost.");
            if (blockingCallBack != null) {
                blockingCallBack.onError("Connection lost.");
            }
        }
    }

    @Override
    public void setup(Intent data) {
        // A failed or account-less result still overwrites accountId with null rather than keeping
        // an earlier id.
        String accountId = null;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        GoogleSignInAccount account = task.isSuccessful() ? task.getResult() : null;
        if (account != null) {
            accountId = account.getId();
        }
        Timber.d("accountId: %s", accountId);
        this.accountId = accountId;
    }

    private void ensureAccountId() {
        // Fills the id only when none is cached, so an id set by setup is kept.
        if (accountId==null) {
            accountId = getGoogleAccount().getId();
        }
    }


    @Override
    public void reset() {
        this.connected = false;
        this.accountId = null;
    }

    @Override
    public void readData(long startTime, long endTime, RequestDataCallback dataCallback) {
        GoogleSignInAccount account = getGoogleAccount();
        if (!isConnected() || account == null) {
            dataCallback.onDataReceived(null);
            return;
        }

        GoogleDataReaderV2 reader = new GoogleDataReaderV2(context,
                Fitness.getHistoryClient(context, account),
                policyTimeManager,
                configuration);
        reader.readData(startTime, endTime, dataCallback);
    }

    @Override
    public void connectBlocking(long waitTime, BlockingCallBack blockingCallBack) {
        Timber.d("Blocking Connect google fit");
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .addExtension(fitnessOptions)
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(context, signInOptions);
        // The method returns without waiting: a silent sign-in that has already succeeded reports
        // success at once, and otherwise the listener reports the outcome, including that of an
        // already-failed task, once it completes.
        Task<GoogleSignInAccount> task = signInClient.silentSignIn();
        if (task.isSuccessful()) {
            connected = true;
            if (blockingCallBack != null) {
                blockingCallBack.onSuccess();
            }
        } else {
            task.addOnCompleteListener(completedTask -> onSignInResult(blockingCallBack, completedTask));
        }
    }

    @Override
    public void signIn(int requestCode) {
        // Without a current activity the call returns silently and nothing is launched.
        Activity activity = MoveApplication.Companion.getActivity();
        if (activity == null) {
            return;
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .addExtension(fitnessOptions)
                .build();

        signInClient = GoogleSignIn.getClient(context, signInOptions);
        // The previous sign-in is cleared before the sign-in screen is launched; its result
        // returns to the activity under requestCode.
        signInClient.signOut();
        activity.startActivityForResult(signInClient.getSignInIntent(), requestCode);
    }

    @Override
    public void authorize(LoginCallback callback, int requestCode) {
        // With no current activity it returns before changing connected and without calling the
        // callback.
        Activity activity = MoveApplication.Companion.getActivity();
        if (activity == null) {
            return;
        }
        // connected is cleared first and stays false when permissions must be requested, because
        // success is reported here only if the account already holds fitnessOptions; otherwise the
        // outcome arrives through the activity under requestCode.
        connected = false;
        ensureAccountId();
        if (!GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)) {
            GoogleSignIn.requestPermissions(activity, requestCode, getGoogleAccount(), fitnessOptions);
        } else {
            connected = true;
            if (callback != null) callback.onSuccess();
        }
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getDeviceName() {
        return Device.GoogleFit.device();
    }

    public FitnessOptions getFitnessOptions() {
        return fitnessOptions;
    }

    @NonNull
    public GoogleSignInAccount getGoogleAccount() {
        return GoogleSignIn.getAccountForExtension(context, fitnessOptions);
    }

    @Override
    public ArrayList<Wearable> getWearables() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public void checkConnection(LoginCallback callback) {
        connected = false;
        // Any last signed-in account counts as connected here; fitness permissions are not
        // checked, unlike in authorize.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            connected = false;
            Timber.d("Connection lost.");
            if (callback != null) {
                callback.onError("Connection lost.");
            }
        } else {
            connected = true;
            if (callback != null) callback.onSuccess();
        }

    }


    @Override
    public boolean isConnected() {
        return connected;
    }


}
