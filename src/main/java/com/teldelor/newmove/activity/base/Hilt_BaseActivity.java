/*
 * Connects BaseActivity to the Hilt activity component and reports start and stop to the
 * monitoring agent's ApplicationStateMonitor. The constructor registers a context-available
 * listener. When that listener fires, inject() gets the component through componentManager() and
 * fills the activity's fields via the BaseActivity_GeneratedInjector entry point. The manager is
 * created lazily under double-checked locking, and the injected flag limits field injection to one
 * pass per instance.
 */
package com.teldelor.newmove.activity.base;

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
 * A generated base class to be extended by {@link BaseActivity}.
 */
@Instrumented
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager
   * when another thread created it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor taken only by componentManager(), so code that synchronizes on the activity
   * itself cannot block manager creation.
   */
  private final Object lock = new Object();

  /**
   * Once true it stays true for the life of the instance, so only the first inject() call reaches
   * the component.
   */
  private boolean injected = false;

  Hilt_BaseActivity() {
    super();
    // Registered in the constructor so injection runs as soon as the activity's context becomes
    // available during creation.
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
    // Wraps the framework default so Hilt view models resolve through this activity's component,
    // with the framework factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check lets the common path skip the lock once the manager exists; the second
    // check inside the lock stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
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
      // The flag is set before the injector runs, so a repeated or re-entrant inject() does
      // nothing even if injection throws part way through.
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported after super.onStart(), so the monitor hears of the activity only once the
        // framework start step has finished.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
