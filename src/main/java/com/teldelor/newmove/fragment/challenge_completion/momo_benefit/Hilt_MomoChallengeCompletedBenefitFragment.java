package com.teldelor.newmove.fragment.challenge_completion.momo_benefit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.common_dialog.FullScreenSlideUpDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives the benefit fragment its own component and injects it on attach. A later attach to a
 * different activity fails the onAttach(Activity) check, so it must not be retained.
 */
public abstract class Hilt_MomoChallengeCompletedBenefitFragment extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean getContextFixed;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Never reset, so an instance attached again keeps the dependencies from its first injection.
     */
    private boolean injected = false;

    /**
     * Ensures the component context associated with this fragment is properly set. This
     * method should be called before the component context is accessed.
     */
    private void ensureComponentContext() {
        // Runs only while componentContext is null, so the wrapper and flag are fixed by the first
        // context seen.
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
        // Double-checked locking with a volatile field, so concurrent callers create only one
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
            // Set before injecting, so repeated attach calls inject once and a failed injection is
            // not retried.
            injected = true;
            ((MomoChallengeCompletedBenefitFragment_GeneratedInjector) generatedComponent()).injectFragment((MomoChallengeCompletedBenefitFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called when this fragment is attached to an {@link Activity}. This will set the
     * component context associated with this fragment and ensure injection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentContext() so the check compares an earlier wrapper with
        // the new activity. A first attach passes.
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
        // Null before attach unless the flag from the first context was set. Afterwards it always
        // returns the stored wrapper.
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
