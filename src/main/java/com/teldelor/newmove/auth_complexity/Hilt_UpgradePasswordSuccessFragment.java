/*
 * Base fragment that injects an UpgradePasswordSuccessFragment from its Hilt fragment component.
 * On attach it wraps the host context once. It then gets the component from a lazily built
 * component manager and injects through UpgradePasswordSuccessFragment_GeneratedInjector.
 * getContext and the cloned layout inflater both hand out wrapped contexts, and the view-model
 * factory is routed through DefaultViewModelFactories.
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
public abstract class Hilt_UpgradePasswordSuccessFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Set before injecting, so repeated attach callbacks inject only once.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Read by getContext to decide whether to return null once the host context is gone.
     */
    private boolean contextFixNeeded;
    /**
     * Built at most once; volatile for the unlocked read in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    Hilt_UpgradePasswordSuccessFragment() {
    }

    /**
     * Does nothing once the wrapper exists, so both fields keep the values from the first call
     * that found a host context.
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
        // An existing wrapper tied to another activity means the fragment was reattached to a
        // different activity, and checkState then fails with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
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
        // Returns null only while there is no host context and the flag is false; otherwise it
        // returns the cached wrapper, even after detach.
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
        // Double-checked locking: the second read under the lock stops two threads from each
        // building a manager.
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
            // The flag is set first, so a nested or later call returns at once. A component that
            // does not implement the injector interface would fail the cast with
            // ClassCastException.
            this.injected = true;
            ((UpgradePasswordSuccessFragment_GeneratedInjector) generatedComponent()).injectUpgradePasswordSuccessFragment((UpgradePasswordSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
    }

    /**
     * Set through _nr_setTrace; not read in this class.
     */
    public Trace trace;

}
