/*
 * Base class for HealthDeviceSelectionFragment that wraps the fragment's context for Hilt and
 * injects the fragment's fields once it is attached. Both onAttach overloads build the wrapped
 * context lazily and then call injectMembersOnce. getContext and onGetLayoutInflater hand out
 * contexts wrapped around this fragment. The injected flag keeps injection from running twice when
 * attach callbacks repeat.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.move5.application.common.AppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HealthDeviceSelectionFragment extends AppFragment {
    /**
     * Null until the fragment first has a context; after that it is built once and reused.
     */
    private ContextWrapper componentContext;

    private boolean disableContextFix;

    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper. When true, getContext still returns the wrapper
            // after the base context has become null.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists but belongs to a different activity, for example
        // when the same fragment instance is attached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembersOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembersOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that wraps both the base inflater and
        // this fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    protected void injectMembersOnce() {
        if (!injected) {
            // The flag is set before the injector runs, so any second call, including one made
            // during injection, does nothing.
            injected = true;
            HealthDeviceSelectionFragment_GeneratedInjector injector = ((HealthDeviceSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectHealthDeviceSelectionFragment((HealthDeviceSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
