/*
 * Adds LeadGenWebViewActivity's own field injection on top of its parent's. Because inject()
 * overrides the parent's, any parent listener that calls inject() lands here as well.
 */
package com.teldelor.newmove.activity.lead_gen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldelor.newmove.activity.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by {@link LeadGenWebViewActivity}.
 */
public abstract class Hilt_LeadGenWebViewActivity extends BaseActivity {
  private boolean injected23 = false;

  Hilt_LeadGenWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first of the calls reaches the component, which is obtained by casting this to
    // GeneratedComponentManagerHolder; later calls return at once.
    if (!injected23) {
      injected23 = true;
      ((LeadGenWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLeadGenWebViewActivity((LeadGenWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
