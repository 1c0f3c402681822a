/*
 * Base for AboutActivity that ties Hilt injection to New Relic tracing hooks. The constructor
 * registers a listener so inject runs once the activity's context becomes available. inject casts
 * the component from a lazily built ActivityComponentManager to AboutActivity_GeneratedInjector
 * and injects the activity. The default ViewModel factory is wrapped for Hilt, and onStart and
 * onStop report the activity's start and stop to ApplicationStateMonitor.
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
public abstract class Hilt_AboutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * In this class, written only by _nr_setTrace.
     */
    public Trace trace;

    Hilt_AboutActivity() {
        // Registered in the constructor so the listener is in place before the context arrives and
        // injection happens.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AboutActivity.this.inject();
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
        // The outer check avoids locking once the manager exists; the inner one stops two threads
        // from both creating it.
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
        // The flag keeps a repeated context callback from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((AboutActivity_GeneratedInjector)this.generatedComponent()).injectAboutActivity((AboutActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called after the superclass has handled the start, so the report follows the completed
        // lifecycle step.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
