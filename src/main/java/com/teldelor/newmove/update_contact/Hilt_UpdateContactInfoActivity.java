/*
 * Base activity that sets up Hilt injection and application-state tracking for
 * UpdateContactInfoActivity. The constructor registers a context-available listener, so injection
 * runs when the activity receives its context. inject obtains the activity component through a
 * lazily created, lock-guarded component manager and runs at most once. onStart and onStop also
 * report the activity's visibility to the tracing agent's application state monitor.
 */
package com.teldelor.newmove.update_contact;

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
public abstract class Hilt_UpdateContactInfoActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so that threads reading it outside the lock in componentManager() see a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UpdateContactInfoActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the activity's
    // context is made available.
    registerContextListener();
  }

  // Injects once a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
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
    // The flag keeps a second context-available callback from injecting the activity again.
    if (!injected) {
      injected = true;
      ((UpdateContactInfoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Trace nrTrace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          nrTrace = trace;
      } catch (Exception e) {
      }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reported after super.onStart, so the monitor counts the activity only once its start has
    // run.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

}
