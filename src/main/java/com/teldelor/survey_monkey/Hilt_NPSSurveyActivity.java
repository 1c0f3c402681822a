/*
 * Base activity for NPSSurveyActivity that wires up dependency injection and app-state reporting.
 * Construction registers a context-available listener, so injection happens when the activity
 * first gets its context, not in the constructor. inject then fetches the component from a lazily
 * built, lock-guarded ActivityComponentManager and passes the activity to the NPSSurveyActivity
 * injector once. The class also wraps the default view-model factory with the activity component
 * and reports starts and stops to New Relic's ApplicationStateMonitor.
 */
package com.teldelor.survey_monkey;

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
public abstract class Hilt_NPSSurveyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Holds the trace handed to _nr_setTrace.
   */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace nr_trace){
      try {
          this._nr_trace = nr_trace;
      } catch(Exception e) {
      }
  }

  Hilt_NPSSurveyActivity() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can receive injected dependencies from the activity
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking. The volatile field lets threads skip the lock once the manager exists,
   * and the second null check under componentLock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      injected = true;
      ((NPSSurveyActivity_GeneratedInjector) generatedComponent()).injectNPSSurveyActivity(UnsafeCasts.<NPSSurveyActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
    protected void onStart() {
        super.onStart();
        // Called after super.onStart, so the monitor is told only after the framework's start
        // handling has run.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors onStart: the monitor is told after super.onStop completes.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
