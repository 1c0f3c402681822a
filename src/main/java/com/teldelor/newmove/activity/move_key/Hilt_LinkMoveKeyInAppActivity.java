/*
 * Injects LinkMoveKeyInAppActivity's members through Hilt once the activity has a Context. The
 * constructor registers a context-available listener that calls inject(), and inject() casts the
 * activity to GeneratedComponentManagerHolder to reach its component and the entry point that
 * fills the fields.
 */
package com.teldelor.newmove.activity.move_key;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkMoveKeyInAppActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LinkMoveKeyInAppActivity() {
    super();
    injectContext();
  }

  private void injectContext() {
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
      // The flag is set before injecting, so a repeated context callback cannot inject twice.
      injected = true;
      ((LinkMoveKeyInAppActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LinkMoveKeyInAppActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
