/*
 * Base class for HelpCentreFragment that owns the fragment's Hilt component manager and injects
 * the fragment on attach. componentManager builds a FragmentComponentManager lazily under a lock,
 * and generatedComponent reads that manager's component. injectIfNecessary casts the component to
 * HelpCentreFragment_GeneratedInjector and injects this instance. The class also supplies a
 * Hilt-aware default ViewModelProvider.Factory and holds a Trace set through TraceFieldInterface.
 */
package com.teldelor.newmove.fragment.help_centre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_HelpCentreFragment extends Fragment implements
        GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableContextFix;

    /**
     * Per-instance flag; once it is true, injectIfNecessary does nothing.
     */
    private boolean injected = false;

    Hilt_HelpCentreFragment() {
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper on the first attach only; later attaches keep the existing one.
        initComponentContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNecessary();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            // Any exception thrown while storing the trace is swallowed, so setting a trace never
            // interrupts the fragment.
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context. With it disabled, a
        // wrapper is still built and returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so that view models registered with Hilt are created through
        // it and all others through the wrapped default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check, made under the lock, stops two threads from each creating
                // a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Protected so a subclass can supply its own manager. componentManager calls it at most
        // once per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Set before the injector runs, so a reentrant call skips injection.
            injected = true;
            ((HelpCentreFragment_GeneratedInjector) generatedComponent()).injectHelpCentreFragment((HelpCentreFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Public field written by _nr_setTrace; it stays null until a trace is set.
     */
    public Trace trace;
}
