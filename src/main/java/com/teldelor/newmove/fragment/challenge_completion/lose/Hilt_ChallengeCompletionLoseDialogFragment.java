package com.teldelor.newmove.fragment.challenge_completion.lose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives the lose dialog its own component and injects it on attach. Attaching again to a different
 * activity fails the onAttach(Activity) check, so the fragment must not be retained.
 */
public abstract class Hilt_ChallengeCompletionLoseDialogFragment extends ChallengeCompletionBaseDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean getContextFixed;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Never reset, so a reattached instance keeps the dependencies from its first injection.
     */
    private boolean injected = false;

    /**
     * Ensures the component context associated with this fragment is properly set. This
     * method should be called before the component context is accessed.
     */
    private void ensureComponentContext() {
        // Runs only while componentContext is null, so the wrapper and flag come from the first
        // context seen and are kept.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the componentManager for accessing the generated component associated with this
     * fragment.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field; concurrent callers end up with the same
        // manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is used to provide a generated component.
     */
    protected FragmentComponentManager createComponentManager() {
        // Protected so a subclass can supply another manager. componentManager() calls it at most
        // once.
        return new FragmentComponentManager(this);
    }

    /**
     * Performs the injection associated with this fragment, at most once.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so nested or repeated calls inject at most once, and a failed
            // injection is not retried.
            injected = true;
            ((ChallengeCompletionLoseDialogFragment_GeneratedInjector) generatedComponent()).injectFragment((ChallengeCompletionLoseDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called when this fragment is attached to an {@link Activity}. This will set the
     * component context associated with this fragment and ensure injection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before ensureComponentContext() so the check sees the wrapper from an earlier
        // attach, if any. A first attach passes.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Called when this fragment is attached to a {@link Context}. This will set the
     * component context associated with this fragment and ensure injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment use an inflater cloned with a context built from
        // the inflater and this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Returns the context associated with this fragment's component, or null while the
     * fragment has no context and the get-context flag is not set.
     */
    @Override
    public Context getContext() {
        // Null before attach unless the flag from the first context was set. After that it always
        // returns the one stored wrapper.
        if (super.getContext() == null && !getContextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
