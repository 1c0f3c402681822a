/*
 * Base class for AdminApiLogFragment that injects its fields from the fragment component on attach
 * and hands out contexts that reach that component. Both onAttach overloads wrap the host context
 * once in contextWrapper before calling inject. getContext and the layout inflater also return
 * wrapped contexts.
 */
package com.teldelor.newmove.fragment.admin;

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
public abstract class Hilt_AdminApiLogFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * Volatile and assigned only under lock, so the unlocked first read in componentManager never
     * sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * The framework's onAttach(Context) calls onAttach(Activity) for an activity host, so both
     * overrides reach inject; this flag turns the later call into a no-op.
     */
    private boolean injected = false;

    Hilt_AdminApiLogFragment() {}

    /**
     * Only the first call builds the wrapper; later calls keep it even if the host changes, which
     * is why onAttach(Activity) rejects a different activity.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, so reattaching
        // to another activity fails here instead of keeping the old host's context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context anew, so views inflated for this fragment can
        // reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Context getContext() {
        // Without an attached context, return null unless the context-fix flag is set.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The outer check skips locking once the manager exists; the inner one stops two threads that
     * both saw null from building two.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a call made during injection returns at once instead of
            // injecting again.
            injected = true;
            ((AdminApiLogFragment_GeneratedInjector) generatedComponent()).inject((AdminApiLogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }
}
