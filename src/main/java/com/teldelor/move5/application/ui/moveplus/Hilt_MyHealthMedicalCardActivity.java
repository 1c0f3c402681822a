/*
 * Adds Hilt field injection and New Relic tracing hooks to MyHealthMedicalCardActivity, an
 * AppCompatActivity subclass. Its constructor registers a context-available listener that calls
 * inject() during super.onCreate, and inject() fills fields once using the component returned by
 * componentManager(), which is created lazily under a lock. onStart and onStop report the activity
 * to the agent's ApplicationStateMonitor. The default ViewModel factory is replaced by Hilt's
 * activity factory wrapping the superclass one.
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
public abstract class Hilt_MyHealthMedicalCardActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * volatile so the unlocked check in componentManager() is safe alongside the locked creation.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps inject() to a single run per activity instance.
   */
  private boolean injected = false;

  Hilt_MyHealthMedicalCardActivity() {
    // Done in the constructor so the listener is registered before onCreate fires
    // context-available callbacks.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Written by the tracing agent via _nr_setTrace(); no code here reads it.
   */
  public Trace trace;

  @Override
  public void _nr_setTrace(Trace trace){
    try {
      this.trace = trace;
    } catch (Exception e) {}
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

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
   * Creates the ActivityComponentManager.
   *
   * <p>Override this method if a different ActivityComponentManager is needed.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyHealthMedicalCardActivity_GeneratedInjector) generatedComponent()).injectMyHealthMedicalCardActivity((MyHealthMedicalCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reported after the platform's onStart completes; onStop reports the matching stop to the
    // same monitor.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
