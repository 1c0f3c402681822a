/*
 * Wires ForgotUserNameVerifyOTPFragment, a VerifyOTPFragment subclass, into the fragment
 * component. It overrides the parent's injectMembers, which both onAttach overloads call after
 * building a component-aware context. Unlike the other two wrappers, it keeps no component manager
 * field and reaches the component by casting itself to GeneratedComponentManagerHolder. getContext
 * and onGetLayoutInflater expose the wrapped context.
 */
package com.teldelor.newmove.forgot_username.fragment;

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

public abstract class Hilt_ForgotUserNameVerifyOTPFragment extends VerifyOTPFragment {

	private ContextWrapper componentContext;

	/**
	 * Taken from FragmentGetContextFix on first wrapper creation; decides whether getContext
	 * returns null after detach.
	 */
	private boolean contextFixed;

	/**
	 * Never cleared, so only the first attach injects.
	 */
	private boolean injected = false;

	private void initComponentContext() {
		if (this.componentContext == null) {
			// Built once; later calls keep this wrapper even if the base context changes.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Injects this fragment. This is called in both {@link #onAttach(Context)} and
	 * {@link #onAttach(Activity)} to allow injection before the fragment gets attached to the Activity.
	 */
	@Override
	protected void injectMembers() {
		if (!injected) {
			// The explicit cast succeeds only if the runtime class implements
			// GeneratedComponentManagerHolder; otherwise it throws ClassCastException at attach.
			// The component is then cast to this fragment's entry point to call inject.
			injected = true;
			((ForgotUserNameVerifyOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ForgotUserNameVerifyOTPFragment>unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// Reattaching to the same activity passes via findActivity. A different activity throws
		// IllegalStateException, because the wrapper and injected values were built for the first.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+" should not be retained.");
		initComponentContext();
		injectMembers();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initComponentContext();
		injectMembers();
	}

	@Override
	public Context getContext() {
		// Example: after detach, super.getContext() is null; with contextFixed false this returns
		// null, otherwise it returns the existing wrapper.
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone's context wraps the inflater, so views inflated here can reach the fragment
		// component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
