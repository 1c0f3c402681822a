/*
 * Base for HelpCentreActivity pairing Hilt injection with New Relic tracing hooks. A listener
 * registered in the constructor calls inject when the context becomes available, and inject takes
 * the component from a lazily created ActivityComponentManager and calls
 * HelpCentreActivity_GeneratedInjector once. The default ViewModel factory is wrapped for Hilt,
 * and onStart and onStop report the activity's start and stop to ApplicationStateMonitor.
 */
package com.teldelor.newmove.activity;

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
public abstract class Hilt_HelpCentreActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so the double-checked locking in componentManager hands every thread the same fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * In this class, written only by _nr_setTrace.
     */
    public Trace trace;

    Hilt_HelpCentreActivity() {
        // Added during construction so injection is already wired when the context first becomes
        // available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HelpCentreActivity.this.inject();
            }
        });
    }


    @Override
    public void _nr_setTrace(Trace nrTrace) {
        try {
            this.trace = nrTrace;
        } catch (Exception e) {
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // The unsynchronized check avoids locking once the manager exists; the synchronized
        // re-check prevents a second manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag keeps repeated context callbacks from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((HelpCentreActivity_GeneratedInjector)this.generatedComponent()).injectHelpCentreActivity((HelpCentreActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called after the superclass has handled the start, so the report follows the lifecycle
        // step.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
