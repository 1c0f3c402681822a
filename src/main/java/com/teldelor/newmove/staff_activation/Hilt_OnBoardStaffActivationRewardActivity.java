/*
 * Base activity that hooks OnBoardStaffActivationRewardActivity into Hilt and the
 * ApplicationStateMonitor. The constructor registers a listener that calls inject once the context
 * becomes available. inject gets the activity component from a manager that is created lazily,
 * then casts the component to the injector entry point to fill the subclass's fields. The view
 * model factory is wrapped for Hilt, and onStart and onStop report to the monitor.
 */
package com.teldelor.newmove.staff_activation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_OnBoardStaffActivationRewardActivity extends
    AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private final Object lock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_OnBoardStaffActivationRewardActivity() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from this callback rather than the constructor; the injected flag in inject
    // turns any later dispatch into a no-op.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Trace trace; @Override public void _nr_setTrace(Trace trace) {try{this.trace = trace;}catch (Exception e){}};
  

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // recheck under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeat calls return at once; the cast of this
      // requires the object to be an OnBoardStaffActivationRewardActivity.
      injected = true;
      ((OnBoardStaffActivationRewardActivity_GeneratedInjector) generatedComponent()).injectOnBoardStaffActivationRewardActivity(UnsafeCasts.unsafeCast(this));
    }
  }
  @Override protected void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }


  @Override protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
