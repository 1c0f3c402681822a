/*
 * Base for DeviceSelectionActivity that injects its fields once the activity's context becomes
 * available. The constructor registers a context listener, and when it fires, inject() fetches the
 * activity's component and calls its entry-point inject method.
 */
package com.teldelor.move5.application.ui.deviceselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceSelectionActivity extends BaseActivity {
  private boolean injected4 = false;

  Hilt_DeviceSelectionActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // injected4 limits injection to one run, even if inject() is reached both from the listener
    // and from BaseActivity.
    if (!injected4) {
      injected4 = true;
      ((DeviceSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DeviceSelectionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
