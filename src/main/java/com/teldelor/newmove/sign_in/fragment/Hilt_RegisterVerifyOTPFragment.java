/*
 * Adds injection to a VerifyOTPFragment subclass. Attaching builds a context wrapper around the
 * base context and this fragment, then injectMembers injects once through
 * RegisterVerifyOTPFragment_GeneratedInjector, using the component this instance exposes as a
 * GeneratedComponentManagerHolder. The wrapper is what getContext returns and what the layout
 * inflater is cloned with. Because no component manager lives here, that holder interface has to
 * come from elsewhere in the class chain.
 */
package com.teldelor.newmove.sign_in.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldelor.newmove.auth_complexity.VerifyOTPFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterVerifyOTPFragment extends VerifyOTPFragment {
    private ContextWrapper contextWrapper;

    /**
     * Written only alongside the first wrapper; true keeps getContext returning the wrapper once
     * the base context is null.
     */
    private boolean contextFixed;

    /**
     * Guards injectMembers so the two onAttach overloads and other callers inject only once.
     */
    private boolean injectionDone = false;

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach into an activity other than the wrapper's throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the fragment-bound wrapper into every view inflated for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext( ) {
        // Gives null before the first attach, when contextFixed is still false.
        if(super.getContext() == null && !contextFixed) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    private void initComponentContext( ) {
        if(this.contextWrapper == null) {
            // Uses super.getContext because this class's getContext calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectMembers( ) {
        if(!injectionDone) {
            // The GeneratedComponentManagerHolder cast is checked and throws ClassCastException
            // unless this instance implements that interface.
            injectionDone = true;
            ((RegisterVerifyOTPFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterVerifyOTPFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
