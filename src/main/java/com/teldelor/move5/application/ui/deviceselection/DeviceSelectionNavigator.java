/*
 * Callbacks a device-selection screen fires on connect, skip, sync, retry, disconnect, finish and
 * error.
 */
package com.teldelor.move5.application.ui.deviceselection;

public interface DeviceSelectionNavigator {

    void onConnectClicked();

    void onSkipClicked();

    void onSyncClicked();

    void onRetryClicked();

    void onDisconnectClicked();

    void onFinished();

    void onError();
}
