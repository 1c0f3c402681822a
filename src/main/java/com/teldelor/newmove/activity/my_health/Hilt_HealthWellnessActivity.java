/*
 * Base for HealthWellnessActivity that adds Hilt field injection, Hilt view model support and New
 * Relic tracing hooks to an AppCompatActivity. A listener registered in the constructor calls
 * inject() once a Context exists. inject() gets the activity component from componentManager(),
 * which creates its ActivityComponentManager lazily and under a lock, and it injects only once.
 * getDefaultViewModelProviderFactory wraps the default factory for Hilt view models, while onStart
 * and onStop tell the ApplicationStateMonitor that the activity started or stopped.
 */
package com.teldelor.newmove.activity.my_health;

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
public abstract class Hilt_HealthWellnessActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * Volatile so a thread taking the lock-free path in componentManager() never sees a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_HealthWellnessActivity() {
    super();
    initInjection();
  }

  private void initInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Stores the trace set through _nr_setTrace.
   */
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

  /**
   * Checked twice: outside the lock for the fast path once the manager exists, and inside it so
   * concurrent first callers create only one manager.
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

  /**
   * Creates the component manager. This method can be overridden by other classes to return a custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes any later context-available callback a no-op.
      injected = true;
      ((HealthWellnessActivity_GeneratedInjector) generatedComponent()).inject((HealthWellnessActivity) UnsafeCasts.unsafeCast(this));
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
