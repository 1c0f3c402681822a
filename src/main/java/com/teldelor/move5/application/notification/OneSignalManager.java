/*
 * Returns this device's OneSignal user id, or an empty string when the device state or the id is
 * null.
 */
package com.teldelor.move5.application.notification;

import com.onesignal.OneSignal;

public final class OneSignalManager {
  public static String getPlayerId() {
    if (OneSignal.getDeviceState() != null && OneSignal.getDeviceState().getUserId() != null) {
      return OneSignal.getDeviceState().getUserId();
    } else {
      return "";
    }
  }
}
