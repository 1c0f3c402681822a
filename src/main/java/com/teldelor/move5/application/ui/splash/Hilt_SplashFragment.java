/*
 * Gives SplashFragment its dependency injection and keeps a New Relic trace. On attach, it wraps
 * the host context once, rejects a second attach to a different activity, and injects members a
 * single time. Injection goes through the component held by a lazily built
 * FragmentComponentManager, which is cast to SplashFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers, so lookups made through them resolve against
 * this fragment's component.
 */
package com.teldelor.move5.application.ui.splash;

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
public abstract class Hilt_SplashFragment extends Fragment
        implements GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * Set through _nr_setTrace, the TraceFieldInterface method the instrumentation agent calls.
     */
    public Trace _nr_trace;

    /**
     * Wrapper around the host context, built once by ensureComponentContext and then returned by
     * every getContext call that does not return null.
     */
    private ContextWrapper componentContext;

    /**
     * Captured together with componentContext; decides whether getContext may still return the
     * wrapper after the host context is gone.
     */
    private boolean contextFixed;

    /**
     * volatile so that a thread skipping the lock in componentManager() sees a fully built
     * manager, not a half-published reference.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_SplashFragment() {}

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the generated component manager.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads that both saw null from each creating a manager.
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
     * Creates a new component manager instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so later attaches reuse the first wrapper
            // instead of rebuilding it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // True on the first attach, when there is no wrapper yet, or when the wrapper still leads
        // back to this same activity; attaching to a different activity fails checkState below.
        boolean valid = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads call this, and the injected flag stops a second injection when
        // both run for one attach.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentCompleteLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return fragmentCompleteLayoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(fragmentCompleteLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, and this returns null too unless contextFixed
        // is true; in that case the wrapper kept from the earlier attach is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the stock factory to DefaultViewModelFactories together with this fragment, so
        // view models created through this factory can be resolved with Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before calling the injector, so any repeat call during or after injection skips
            // it.
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent())
                    .injectSplashFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onStart() {
        // Only delegates to the superclass; adds no behaviour of its own.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }

    }

}
