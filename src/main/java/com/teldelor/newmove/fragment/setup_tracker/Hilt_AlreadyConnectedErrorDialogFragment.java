/*
 * Hilt base for AlreadyConnectedErrorDialogFragment on top of ErrorDialogFragment. It keeps no
 * component manager of its own: inject() casts itself to GeneratedComponentManagerHolder to reach
 * the component and runs the fragment's injector once. Attach wraps the host context, and
 * getContext and the inflater hand out that wrapper.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.widget.ErrorDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlreadyConnectedErrorDialogFragment extends ErrorDialogFragment {
    private ContextWrapper contextWrapper;
    private boolean hasFixedContext;
    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AlreadyConnectedErrorDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlreadyConnectedErrorDialogFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Stops reattachment to a different activity, since the cached wrapper was built for the
        // first.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so inflated views see it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null after detach unless hasFixedContext was set when the wrapper was made.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
