/*
 * Base for AccessActivity that owns its Hilt activity component and performs field injection. The
 * constructor registers a context listener. When it fires, inject() gets the lazily built
 * component through componentManager() and passes this activity to the AccessActivity entry point,
 * at most once. It also reports start and stop to ApplicationStateMonitor, keeps a Trace object,
 * and sends default view-model creation through Hilt's activity factory.
 */
package com.teldelor.move5.application.ui.moveplus;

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
public abstract class Hilt_AccessActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile, so the unlocked null check in componentManager() only sees a manager that another
   * thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set on the first inject() call and never cleared, so later context callbacks do not inject
   * again.
   */
  private boolean injected = false;

  public Trace _nr_trace;

  Hilt_AccessActivity() {
    super();
    this.initContextListener();
  }

  // Injection runs once the activity's context becomes available.
  private void initContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccessActivity.this.inject();
      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reported after super.onStart() has run; onStop follows the same order with activityStopped.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e)
{
    }
}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this activity go through Hilt's
    // factory, with the one from super passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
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

  /**
   * Overridable hook; componentManager() calls it at most once per instance, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccessActivity_GeneratedInjector) generatedComponent()).inject((AccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
