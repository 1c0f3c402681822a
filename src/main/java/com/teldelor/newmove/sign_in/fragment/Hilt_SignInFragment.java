/*
 * Supplies dependency injection for a fragment. On attach, the base context is wrapped together
 * with this fragment and a FragmentComponentManager, created once under a lock, provides the
 * component that is cast to SignInFragment_GeneratedInjector to inject the subclass a single time.
 * getContext and the cloned layout inflater expose the wrapper, and ViewModels use Hilt's fragment
 * factory over the default one. Only a subclass in this package can call the package-private
 * constructor.
 */
package com.teldelor.newmove.sign_in.fragment;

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
public abstract class Hilt_SignInFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
    private ContextWrapper contextWrapper;

    /**
     * Set together with the first wrapper; true keeps getContext returning it after the base
     * context is null.
     */
    private boolean contextFixed;

    /**
     * volatile so the unlocked read in componentManager sees only a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Makes injectFragment inject once across both onAttach overloads and repeat attaches.
     */
    private boolean injectionDone = false;

    /**
     * Receives the New Relic agent's trace through _nr_setTrace.
     */
    public Trace trace;

    Hilt_SignInFragment() {
        super();
    }

    private void ensureContextWrapper( ) {
        if(this.contextWrapper == null) {
            // Must use super.getContext, since getContext below calls this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        // Null on a first attach, so the check that follows passes.
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach is allowed only into the wrapper's own activity; otherwise an
        // IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Placed after super.onAttach because the component comes from the attached fragment.
        injectFragment();
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // No same-activity check here, unlike the Activity overload.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void _nr_setTrace( Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views for this fragment get a context bound to it rather than the bare
        // activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    

    @Override
    public Context getContext( ) {
        // Example: before attach, a null base context and false contextFixed give null; once
        // wrapped with the flag true, the wrapper is returned even if the base context is null.
        if(super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory( ) {
        // The inherited default factory goes through Hilt's fragment factory, which becomes this
        // fragment's default ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent( ) {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager( ) {
        // Outer check avoids the lock once set; inner check under componentLock prevents a second
        // manager from concurrent callers.
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is used to create the generated component.
     */
    protected FragmentComponentManager createComponentManager( ) {
        // Run at most once per instance from componentManager; a subclass may override it.
        return new FragmentComponentManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    protected void injectFragment( ) {
        if(!injectionDone) {
            // The flag flips first so later calls return immediately; the cast relies on the
            // fragment component implementing SignInFragment_GeneratedInjector.
            injectionDone = true;
            ((SignInFragment_GeneratedInjector)generatedComponent()).injectSignInFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
