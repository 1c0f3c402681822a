/*
 * Base class for AdminActivity that injects its fields from the activity component and reports its
 * start and stop to a tracing agent. The constructor registers a listener so inject runs once the
 * activity has a context. The component manager behind generatedComponent is created lazily under
 * a lock. The default ViewModel factory is wrapped so injected view models can be built.
 */
package com.teldelor.newmove.fragment.admin;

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
public abstract class Hilt_AdminActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {
    /**
     * Volatile and assigned only under lock, so the unlocked first check in componentManager never
     * sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_AdminActivity() {
        super();
        _init();
    }

    private void _init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The outer check skips locking once the manager exists; the inner one stops two racing
     * threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated context callback or a re-entrant call does not
            // inject the fields twice.
            injected = true;
            ((AdminActivity_GeneratedInjector) generatedComponent()).inject((AdminActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported after super.onStart, and onStop likewise after super.onStop, so the monitor
        // sees each change once the framework has made it.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
