/*
 * Connects MyHealthLeadGenTermsActivity to the Hilt activity component and reports start and stop
 * to the agent's ApplicationStateMonitor. When the context becomes available, the constructor's
 * listener calls inject(). inject() obtains the lazily created component through
 * componentManager() and casts it to the MyHealthLeadGenTermsActivity_GeneratedInjector entry
 * point to set the fields. The injected flag stops any second pass.
 */
package com.teldelor.newmove.activity.lead_gen;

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
 * A generated base class to be extended by {@link MyHealthLeadGenTermsActivity}.
 */
@Instrumented
public abstract class Hilt_MyHealthLeadGenTermsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so a thread reading it outside the lock sees either null or a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor, used only by componentManager().
   */
  private final Object lock = new Object();

  /**
   * Set once by inject(); from then on inject() is a no-op for this instance.
   */
  private boolean injected = false;

  Hilt_MyHealthLeadGenTermsActivity() {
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
    // Hilt view models are resolved through this activity's component, and anything else is handed
    // to the framework factory given as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Re-checked inside the lock so concurrent first callers cannot create two managers.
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
      // Marked before calling the injector, so a failure is not followed by a second injection
      // attempt.
      injected = true;
      ((MyHealthLeadGenTermsActivity_GeneratedInjector) generatedComponent()).injectMyHealthLeadGenTermsActivity((MyHealthLeadGenTermsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

    @Override
    protected void onStart() {
        super.onStart();
        // Called after super.onStart(), once the framework start step has completed.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
