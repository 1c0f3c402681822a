/*
 * Base fragment that lets the Hilt fragment component inject a VerifyOTPFragment. Both attach
 * callbacks wrap the host context once, then inject through VerifyOTPFragment_GeneratedInjector.
 * The component comes from a component manager built on first use. getContext returns the wrapped
 * context, the layout inflater is cloned onto a wrapper of its own, and DefaultViewModelFactories
 * wraps the default view-model factory.
 */
package com.teldelor.newmove.auth_complexity;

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
public abstract class Hilt_VerifyOTPFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Guards injectMembers so injection happens once per instance.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; getContext uses it to choose
     * between null and the cached wrapper.
     */
    private boolean contextFixNeeded;
    /**
     * Written once under componentLock; volatile so the lock-free read in componentManager sees a
     * fully built object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    Hilt_VerifyOTPFragment() {
    }

    /**
     * Only the first call with the wrapper unset does any work, so later calls keep the original
     * wrapper and flag.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // If a wrapper already exists, its activity must be the one now attaching; a fragment
        // moved to a new activity fails checkState here.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // No same-activity check in this overload.
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception ignored) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null comes back only when the host context is gone and the flag is false; with the flag
        // true the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so at most one manager is created even if several threads call
        // this at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    protected void injectMembers() {
        if (!this.injected) {
            // Marking first makes any later call a no-op. The cast of generatedComponent() throws
            // ClassCastException if the component lacks the injector interface.
            this.injected = true;
            ((VerifyOTPFragment_GeneratedInjector) generatedComponent()).injectVerifyOTPFragment((VerifyOTPFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }

    public Trace trace;

}
