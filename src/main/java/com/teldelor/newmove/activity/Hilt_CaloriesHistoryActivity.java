/*
 * Base for CaloriesHistoryActivity that combines Hilt injection with New Relic tracing hooks. The
 * constructor registers a context-available listener that calls inject, which casts the component
 * from a lazily built ActivityComponentManager to CaloriesHistoryActivity_GeneratedInjector and
 * injects the activity once. The default ViewModel factory is wrapped so Hilt view models resolve
 * here, and onStart and onStop report the activity's start and stop to ApplicationStateMonitor.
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
public abstract class Hilt_CaloriesHistoryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so the double-checked locking below publishes the manager safely across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * In this class, written only by _nr_setTrace.
     */
    public Trace trace;

    Hilt_CaloriesHistoryActivity() {
        // The listener must exist before the context is attached, so it is added during
        // construction.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CaloriesHistoryActivity.this.inject();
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
        // Double-checked locking: lock only while the manager is missing, and check again inside
        // so only one is created.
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
        // Injection happens once per instance, even if the context callback fires again.
        if (!this.injected) {
            this.injected = true;
            ((CaloriesHistoryActivity_GeneratedInjector)this.generatedComponent()).injectCaloriesHistoryActivity((CaloriesHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported only after the superclass start has completed.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
