/*
 * Base activity that adds Hilt injection and trace hooks to AccountMergeActivity. The constructor
 * registers a context-available listener that calls inject(), which casts the component from
 * componentManager() to AccountMergeActivity_GeneratedInjector and fills the activity's fields
 * once. The component manager is created lazily under a lock, and the default ViewModel factory is
 * wrapped by Hilt's activity factory. onStart and onStop report the activity's visibility to
 * ApplicationStateMonitor.
 */
package com.teldelor.newmove.account_merge;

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
public abstract class Hilt_AccountMergeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_AccountMergeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the activity as soon as its context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Trace trace;

  @Override
  public void _nr_setTrace(Trace nr_trace){
    try {
      this.trace = nr_trace;
    } catch (Exception e){
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager is set, and the
   * second check inside the lock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Prevents repeat injection if the context listener fires again; the flag is set before the
    // call, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((AccountMergeActivity_GeneratedInjector) generatedComponent()).injectAccountMergeActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs after super.onStart(), so the monitor learns of the start only once the activity's own
    // start work is done.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
