/*
 * Base class for ChallengeDetailFragment that hooks it into Hilt and holds a trace for the New
 * Relic agent. On attach it wraps the host context and runs field injection once, through the
 * ChallengeDetailFragment_GeneratedInjector entry point. getContext and the layout inflater hand
 * out the wrapped context, so lookups from views resolve against the fragment's component. The
 * component manager is built lazily under a lock. The default ViewModel factory is replaced with
 * Hilt's, so view models such as ChallengeDetailFragmentViewModel can be built with their
 * dependencies.
 */
package com.teldelor.newmove.fragment.challenge;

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
public abstract class Hilt_ChallengeDetailFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * Cached wrapper around the host context, shared by getContext and the context checks in
     * onAttach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the value of isFragmentGetContextFixDisabled. When this is false, getContext returns
     * null after the fragment loses its context.
     */
    private boolean contextFixApplied;

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Set before inject runs, so injection happens at most once even though both onAttach
     * overloads call injectMembers.
     */
    private boolean injected = false;

    Hilt_ChallengeDetailFragment() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once, on first attach, and then reused. Because of this, onAttach(Activity)
            // checks that the activity has not changed.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is attached again to a different activity.
        // The cached wrapper and the injected fields would still belong to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    /**
     * Trace handed in by the New Relic agent through _nr_setTrace.
     */
    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated by this fragment can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and the stored flag is false.
        // Otherwise it returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models listed in Hilt's key set are built by
        // Hilt, while all others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each making a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected void injectMembers() {
        // The cast to the entry point only works because the fragment's component includes
        // ChallengeDetailFragment_GeneratedInjector. unsafeCast assumes this object is a
        // ChallengeDetailFragment.
        if (!this.injected) {
            this.injected = true;
            ((ChallengeDetailFragment_GeneratedInjector) generatedComponent()).inject((ChallengeDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
