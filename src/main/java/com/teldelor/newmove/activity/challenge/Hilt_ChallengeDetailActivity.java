/*
 * Connects ChallengeDetailActivity to the Hilt activity component and reports start and stop to
 * the agent's ApplicationStateMonitor. A listener added in the constructor calls inject() when the
 * context is available. inject() gets the component from componentManager(), creating it lazily,
 * and casts it to ChallengeDetailActivity_GeneratedInjector to fill the subclass's fields. The
 * injected flag keeps this to one pass.
 */
package com.teldelor.newmove.activity.challenge;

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

/**
 * A generated base class to be extended by {@link ChallengeDetailActivity}.
 */
@Instrumented
public abstract class Hilt_ChallengeDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so the unlocked first read in componentManager() never sees a manager that another
   * thread has only partly built.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private so only componentManager() synchronizes on it.
   */
  private final Object lock = new Object();

  /**
   * Only the first inject() call reaches the component, because this never returns to false.
   */
  private boolean injected = false;

  Hilt_ChallengeDetailActivity() {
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
  public void _nr_setTrace(Trace trace) {
      try {
          this.trace = trace;
      } catch (Exception e) {

      }
  }

  public Trace trace;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models resolve through the activity component; all others fall back to the
    // framework default factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Second null check inside the lock ensures two racing callers end up sharing one manager.
      synchronized (lock) {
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

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so injection is not retried after a failure or a second
      // context callback.
      injected = true;
      ((ChallengeDetailActivity_GeneratedInjector) generatedComponent()).injectChallengeDetailActivity((ChallengeDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after the framework's own start step has completed.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
