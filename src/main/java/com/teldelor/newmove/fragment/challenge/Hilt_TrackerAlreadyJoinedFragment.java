/*
 * Base class that hooks TrackerAlreadyJoinedFragment, a full-screen slide-up dialog, into Hilt.
 * Attaching wraps the host context once and injects the fragment's fields a single time, through
 * the TrackerAlreadyJoinedFragment_GeneratedInjector entry point. The wrapped context is returned
 * by getContext and used for layout inflation, so views can look up the fragment's component. The
 * component manager is made lazily with double-checked locking. View models are created through
 * Hilt's factory.
 */
package com.teldelor.newmove.fragment.challenge;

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

public abstract class Hilt_TrackerAlreadyJoinedFragment extends FullScreenSlideUpDialogFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * Volatile so that a manager created by one thread in componentManager is fully visible to
     * every other thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Guards injectMembers so the fields are injected once, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only while the cache is empty. A later attach reuses this wrapper rather
            // than building a new one.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Holds the value of isFragmentGetContextFixDisabled, which getContext checks when the
            // fragment has no context.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock on later calls, and the inner
        // check stops a second manager from being built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        // The flag is set first so the entry-point cast and the unsafeCast to
        // TrackerAlreadyJoinedFragment run only once.
        if (!this.injected) {
            this.injected = true;
            ((TrackerAlreadyJoinedFragment_GeneratedInjector) generatedComponent()).inject((TrackerAlreadyJoinedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a later attach brings a different activity than the one
        // behind the cached wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapped context so views created for this fragment can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no context and the stored flag is false. Otherwise it
        // returns the cached wrapper, building it if it is missing.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models listed in its key set and defers all others to the
        // superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
