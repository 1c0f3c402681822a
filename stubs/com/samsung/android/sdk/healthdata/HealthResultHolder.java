/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), a vendor AAR that
 * no registry serves. Samsung Health is an app on the device, so this is a plain stand-in: its
 * store holds the health data a test or the start command gives it (see HealthDataStore).
 */
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

/** The pending outcome of a request; the listener gets it on the request's handler. */
public class HealthResultHolder<T extends HealthResultHolder.BaseResult> {

    private final Handler handler;
    private final T result;

    HealthResultHolder(Handler handler, T result) {
        this.handler = handler;
        this.result = result;
    }

    public void setResultListener(ResultListener<T> listener) {
        handler.post(() -> listener.onResult(result));
    }

    public static class BaseResult {
    }

    public interface ResultListener<T extends BaseResult> {
        void onResult(T result);
    }
}
