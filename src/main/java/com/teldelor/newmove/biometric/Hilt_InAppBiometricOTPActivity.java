/*
 * Base activity that injects InAppBiometricOTPActivity's dependencies and reports its start and
 * stop to the tracing agent. Its constructor registers a listener that calls inject once a context
 * is available. inject obtains the component through a lazily created ActivityComponentManager,
 * then asks that component to fill the subclass's fields; a flag limits this to one run. The
 * default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.teldelor.newmove.biometric;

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
public abstract class Hilt_InAppBiometricOTPActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder,TraceFieldInterface {
  /**
   * volatile so a manager published by one thread under the lock is fully visible to threads
   * reading it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject against running a second time if the listener fires again.
   */
  private boolean injected = false;

  Hilt_InAppBiometricOTPActivity() {
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this.nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  /**
   * Set by the tracing agent through _nr_setTrace, where any exception on assignment is swallowed.
   */
  public Trace nr_trace;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips synchronization once the manager exists,
    // and the locked recheck stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    if (!injected) {
      // Set before injecting, so a reentrant call made during injection returns without injecting
      // twice.
      injected = true;
      ((InAppBiometricOTPActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
