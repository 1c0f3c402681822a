/*
 * Connects LeadGenTermsActivity to the Hilt activity component and reports start and stop to the
 * agent's ApplicationStateMonitor. The constructor adds a context-available listener that calls
 * inject(). inject() builds or reuses the component through componentManager(), then uses the
 * LeadGenTermsActivity_GeneratedInjector entry point to set the subclass's fields. The injected
 * flag limits this to once per instance.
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
 * A generated base class to be extended by {@link LeadGenTermsActivity}.
 */
@Instrumented
public abstract class Hilt_LeadGenTermsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so the unlocked read in componentManager() never observes a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object, used only by componentManager(), so no outside code can contend for it.
   */
  private final Object lock = new Object();

  /**
   * Guards inject(); after the first call it stays true, so later calls return without touching
   * the component.
   */
  private boolean injected = false;

  Hilt_LeadGenTermsActivity() {
    super();
    // The listener is added here so injection happens during creation, once the context is
    // attached.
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
    // Hilt view models resolve from this activity's component; any other view model goes to the
    // framework factory passed as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Checks again under the lock, because another thread may have created the manager between
      // the first check and acquiring the lock.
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
      // Flag flips before the injector call, so even a throwing injection is never attempted
      // twice.
      injected = true;
      ((LeadGenTermsActivity_GeneratedInjector) generatedComponent()).injectLeadGenTermsActivity((LeadGenTermsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the monitor is told only once the framework has started
        // the activity.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
