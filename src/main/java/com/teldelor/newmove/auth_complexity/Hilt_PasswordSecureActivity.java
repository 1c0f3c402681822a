/*
 * Adds Hilt member injection and New Relic start/stop reporting to PasswordSecureActivity. The
 * constructor registers a context-available listener that calls injectIfNeeded. That method builds
 * the ActivityComponentManager on first use, casts its component to
 * PasswordSecureActivity_GeneratedInjector and injects this instance once. onStart and onStop
 * report to ApplicationStateMonitor after the AppCompatActivity work has run.
 */
package com.teldelor.newmove.auth_complexity;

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
public abstract class Hilt_PasswordSecureActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,
        TraceFieldInterface {
  /**
   * Built on first use by componentManager(); volatile so a thread that reads it outside the lock
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Set once the members have been injected, so injection runs only once. */
  private boolean injected = false;

  Hilt_PasswordSecureActivity() {
    // The listener is registered in the constructor, before onCreate, where ComponentActivity
    // reports the context as available, so members are injected by the time super.onCreate
    // returns.
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public Trace trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    } catch (Exception e) {

    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects the members once, when the context becomes available. */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a nested or later call returns at once, even if the
      // inject call threw. The component implements the injector through its ActivityComponent
      // installation, and this instance must be a PasswordSecureActivity for the unsafeCast to
      // match.
      injected = true;
      ((PasswordSecureActivity_GeneratedInjector) generatedComponent()).injectPasswordSecureActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reported only after the framework start has run; onStop mirrors this with activityStopped
    // after super.onStop.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
