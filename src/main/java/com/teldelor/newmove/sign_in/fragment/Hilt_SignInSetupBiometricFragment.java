/*
 * Adds its own injection step on top of RegisterBiometricFragment. Each onAttach wraps the base
 * context with this fragment, then injectFragment injects once through
 * SignInSetupBiometricFragment_GeneratedInjector, using the component this instance exposes as a
 * GeneratedComponentManagerHolder. getContext and the cloned layout inflater hand out that
 * wrapper. The private fields here are separate from any same-named fields in ancestor classes.
 */
package com.teldelor.newmove.sign_in.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignInSetupBiometricFragment extends RegisterBiometricFragment {
    private ContextWrapper contextWrapper;

    /**
     * Set only with the first wrapper; true keeps getContext returning the wrapper once the base
     * context is null.
     */
    private boolean contextFixed;

    /**
     * Makes this class's injectFragment inject only once, however often it is reached.
     */
    private boolean injectionDone = false;

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach into an activity other than the wrapper's throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the fragment-bound wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    

    @Override
    public Context getContext( ) {
        // Returns null before the first attach, while contextFixed is still false.
        if(super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper( ) {
        if(this.contextWrapper == null) {
            // Reads super.getContext, since this class's getContext calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectFragment( ) {
        if(!injectionDone) {
            // This overrides an inherited injectFragment, so any inherited code calling it reaches
            // this version; the checked GeneratedComponentManagerHolder cast throws
            // ClassCastException if the instance lacks it.
            injectionDone = true;
            ((SignInSetupBiometricFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignInSetupBiometricFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
