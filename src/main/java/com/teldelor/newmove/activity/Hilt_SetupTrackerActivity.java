/*
 * Adds one-time Hilt member injection to SetupTrackerActivity on top of BaseActivity. The
 * constructor registers a listener that calls inject() once a context is available. inject() takes
 * the activity's component, casts it to SetupTrackerActivity_GeneratedInjector and hands it the
 * concrete subclass.
 */
package com.teldelor.newmove.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetupTrackerActivity extends BaseActivity {
  /**
   * Set before the inject call, so any repeat call to inject() returns at once.
   */
  private boolean injected = false;

  Hilt_SetupTrackerActivity() {
    super();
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
    if (!injected) {
      injected = true;
      ((SetupTrackerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast( this))
          .generatedComponent()).inject(((SetupTrackerActivity) UnsafeCasts.unsafeCast( this)));
    }
  }
}
