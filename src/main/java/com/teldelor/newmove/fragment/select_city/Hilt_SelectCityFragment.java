/*
 * Abstract base that SelectCityFragment relies on for its Hilt component, context wrapper, view
 * model factory and one-time field injection; it also holds a tracing hook. The component manager
 * is created lazily under a lock, and it yields the component. inject casts that component to
 * SelectCityFragment_GeneratedInjector to set the fragment's fields. Both onAttach overloads build
 * the context wrapper first and inject after it. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory go through FragmentComponentManager or
 * DefaultViewModelFactories, so lookups see this fragment's bindings.
 */
package com.teldelor.newmove.fragment.select_city;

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
public abstract class Hilt_SelectCityFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Built once by initContextWrapper and never cleared here; onAttach(Activity) checks it
     * against a new activity.
     */
    private ContextWrapper componentContextWrapper;

    /**
     * Monitor for the locked second check in componentManager; final, so every thread locks the
     * same object.
     */
    private final Object lock = new Object();

    /**
     * Volatile, so the first unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Result of isFragmentGetContextFixDisabled, read when the wrapper is built; while true,
     * getContext returns the wrapper even with no host context.
     */
    private boolean contextFromFix;

    /**
     * Guard so inject sets the fields at most once across both onAttach overloads and any repeated
     * attach.
     */
    private boolean injected = false;

    /**
     * Holds the Trace passed in through _nr_setTrace, as TraceFieldInterface requires.
     */
    public Trace trace;

    /**
     * Package-private, so only classes in this package, such as SelectCityFragment, can extend it.
     */
    Hilt_SelectCityFragment() {
        super();
    }

    private void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper
                    = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // A wrapper from an earlier attach must belong to this same activity, otherwise checkState
        // throws; on the first attach it is null and passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
            return;
        } catch (Exception e) {

        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they resolve against its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Without a host context, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !contextFromFix) {
            return null;
        }
        // Builds the wrapper on demand, so a call before onAttach still gets one when the host
        // context exists.
        initContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view models keyed in Hilt's key sets, such as SelectCityViewModel, to Hilt for
        // creation; other types fall back to the superclass factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // inject calls this, so the manager is created on first injection if nothing asked for it
        // earlier.
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one, under the lock,
        // stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        // componentManager calls this at most once per fragment, so an override runs once.
        return new FragmentComponentManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component is fetched, so a call back into inject during
            // injection does nothing.
            injected = true;
            ((SelectCityFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<SelectCityFragment>unsafeCast(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
