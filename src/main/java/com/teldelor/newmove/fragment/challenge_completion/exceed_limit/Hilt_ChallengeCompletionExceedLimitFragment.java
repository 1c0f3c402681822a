package com.teldelor.newmove.fragment.challenge_completion.exceed_limit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.challenge_completion.ConfettiDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives the fragment its own component and injects it when it is attached. onAttach(Activity)
 * rejects a second attach to a different activity, so this fragment must not be retained.
 */
public abstract class Hilt_ChallengeCompletionExceedLimitFragment extends ConfettiDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean getContextFixed;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Never reset, so an instance that is attached again keeps the dependencies from its first
     * injection.
     */
    private boolean injected = false;

    /**
     * Ensures the component context associated with this fragment is properly set. This
     * method should be called before the component context is accessed.
     */
    private void ensureComponentContext() {
        // Runs only while componentContext is null. The wrapper and the flag are therefore taken
        // from the first context seen and kept after that.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when this fragment is attached to an {@link Activity}. This will set the
     * component context associated with this fragment and ensure injection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext() so the check compares a wrapper from an earlier
        // attach with the new activity. A first attach has no wrapper and passes.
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

    /**
     * Returns the componentManager for accessing the generated component associated with this
     * fragment.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile and creation happens under componentLock,
        // so concurrent callers share one manager.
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
        // once per fragment.
        return new FragmentComponentManager(this);
    }

    /**
     * Performs the injection associated with this fragment, at most once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call never injects twice. If
            // injection throws, it is not retried.
            injected = true;
            ((ChallengeCompletionExceedLimitFragment_GeneratedInjector) generatedComponent()).injectFragment((ChallengeCompletionExceedLimitFragment) UnsafeCasts.unsafeCast(this));
        }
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
        // Before attach this returns null unless the flag from the first context was set.
        // Otherwise it always returns the single stored wrapper.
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
