/*
 * Performs Hilt field injection for MainActivity, which sits on BaseActivity. The constructor
 * registers a context listener, and when the context arrives inject() casts this activity's
 * component to the MainActivity entry point and passes itself in, at most once per instance.
 */
package com.teldelor.move5.application.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    this.registerContextListener();
  }

  // Injection runs once the activity's context becomes available.
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag flips before the injector call, so a repeated context callback or a direct call
    // returns without injecting twice; the cast needs this object to implement
    // GeneratedComponentManagerHolder at runtime.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
