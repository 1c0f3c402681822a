/*
 * Base class for AccountDeletionActivity that injects it through Hilt and reports start and stop
 * to New Relic's ApplicationStateMonitor. The constructor registers a listener that calls
 * injectActivity when a context becomes available, which ComponentActivity dispatches inside
 * onCreate. As a result, injected fields are set once a subclass's call to super.onCreate returns.
 * componentManager creates the activity component lazily, and injectActivity casts that component
 * to the activity's entry point.
 */
package com.teldelor.newmove.delete_account;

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
public abstract class Hilt_AccountDeletionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * volatile so the unlocked read in componentManager sees the manager only after it has been
   * fully assigned.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so fields are injected only once per activity instance.
   */
  private boolean injected = false;

  /**
   * NewRelic Agent Instrumentation
   */
  @Override
  public void _nr_setTrace(Trace trace) {
    // Keeps the trace handed in by the agent; any exception from the assignment is swallowed.
    try {
        this.trace = trace;
    } catch (Exception e) {
    }
  }

  /**
   * NewRelic Agent trace
   */

  public Trace trace;
  Hilt_AccountDeletionActivity() {
    super();
    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability; registering later would miss that dispatch.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes the default factory through Hilt, so view models bound in the view-model map get
    // injected constructors and others fall back to the framework factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: only the first caller takes the lock and creates the manager.
   */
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

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a repeated context callback does nothing.
      injected = true;
      ((AccountDeletionActivity_GeneratedInjector) generatedComponent()).injectAccountDeletionActivity((AccountDeletionActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Tells the monitor one more activity has started; onStop reports the matching stop after
    // super.onStop, so the calls stay paired.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
