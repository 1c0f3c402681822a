/*
 * Gives the history fragment Hilt injection and a slot for a New Relic trace. Each attach wraps
 * the host context once and injects the fragment's fields once through a lazily created fragment
 * component. Injection therefore depends on the fragment having a host. getContext and the layout
 * inflater hand out wrappers bound to this fragment, and the default view model factory is wrapped
 * by Hilt's fragment factory.
 */
package com.teldelor.newmove.fragment.self_challenge;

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
public abstract class Hilt_SelfChallengeHistoryFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Trace object handed in by the New Relic agent through _nr_setTrace.
     */
    public Trace trace;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_SelfChallengeHistoryFragment() {
    }

    private void initializeComponentContext() {
        // Built on the first attach only; later attaches are checked against the activity inside
        // this wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet. A re-attach to a different activity fails the state
        // check instead of keeping the old wrapper.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Super can already call onAttach(Activity); the null check and the injected flag then
        // turn these calls into no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception ignored) {
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt wrapper around the inflater, so inflated views see this
        // fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment with the stored flag false returns null. In any other case the
        // cached wrapper comes back, built on demand.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the parent's default, which stays the fallback for other
        // view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so concurrent first calls create only one manager.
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


    protected void inject() {
        if (!this.injected) {
            // Marked before injecting so repeat attaches skip it. The cast expects a
            // SelfChallengeHistoryFragment at runtime.
            this.injected = true;
            ((SelfChallengeHistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment((SelfChallengeHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
