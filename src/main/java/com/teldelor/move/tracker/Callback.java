/*
 * Callback interfaces that trackers use to report data reads, connection attempts and sign-in
 * results back to their callers.
 */
package com.teldelor.move.tracker;

import java.util.List;
import java.util.Set;

public interface Callback {

    interface RequestDataCallback {
        void onDataReceived(List trackerData);
    }


    interface BlockingCallBack {

        void onSuccess();

        void onError(String msg);

    }

    interface LoginCallback {

        /**
         * Both prompt flags default to true, so implementors override them only to opt out, and
         * onPermissionsGranted does nothing unless overridden.
         */
        default boolean isShowErrorPrompt() {
            return true;
        }

        default boolean isShowPermissionPrompt() {
            return true;
        }

        void onSuccess();

        void onError(String msg);

        default void onPermissionsGranted(Set<String> permissions) {

        }
    }

}
