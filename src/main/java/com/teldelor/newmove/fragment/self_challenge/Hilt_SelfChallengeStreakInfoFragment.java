/*
 * Connects SelfChallengeStreakInfoFragment to Hilt's fragment-scoped graph and lets a tracing
 * agent attach a Trace to it. On attach it wraps the host context in a ContextWrapper tied to this
 * fragment. It then takes the component from a lazily built FragmentComponentManager and casts it
 * to SelfChallengeStreakInfoFragment_GeneratedInjector to fill the subclass's fields once.
 * getContext, the layout inflater and the default ViewModel factory are routed through Hilt as
 * well.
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
public abstract class Hilt_SelfChallengeStreakInfoFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * Built on first need and never reset, so it keeps the first host; onAttach(Activity) relies
     * on this to catch an attach to another activity.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in componentManager never hands another thread
     * a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * When true, getContext returns the wrapper even after super.getContext() has become null.
     */
    private boolean needsContextFix;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    Hilt_SelfChallengeStreakInfoFragment() {
    }

    /**
     * Must run after super.onAttach, since the wrapper and the flag are both derived from
     * super.getContext().
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must target the activity the existing wrapper belongs to; otherwise
        // checkState throws IllegalStateException instead of keeping state bound to the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null unless
        // needsContextFix is true, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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



    protected void injectMembers() {
        if (!this.injected) {
            // The flag is set before the call, so a second onAttach skips injection; the cast
            // requires this object to be a SelfChallengeStreakInfoFragment.
            this.injected = true;
            ((SelfChallengeStreakInfoFragment_GeneratedInjector) generatedComponent()).injectStreakInfoFragment((SelfChallengeStreakInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
