/*
 * Gives ForgotUserNameReachLimitErrorDialog, a BottomMessageDialog, its dependency wiring. Either
 * onAttach overload wraps the base context in a component-aware ContextWrapper and then injects
 * members through a FragmentComponentManager created lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts so callers and inflated views reach the component.
 * getDefaultViewModelProviderFactory routes view model creation through DefaultViewModelFactories.
 */
package com.teldelor.newmove.forgot_username.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotUserNameReachLimitErrorDialog extends BottomMessageDialog implements GeneratedComponentManagerHolder {

	private ContextWrapper componentContext;

	/**
	 * Read by getContext to decide whether to return null once the dialog has no base context.
	 */
	private boolean contextFixed;

	/**
	 * volatile together with componentManagerLock gives double-checked creation: one manager per
	 * dialog even if componentManager() is first called from several threads at once.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Never reset, so a dialog that detaches and attaches again keeps its first injected values.
	 */
	private boolean injected = false;

	private void initializeComponentContext() {
		// Built once. Later calls keep the first wrapper even if super.getContext() now returns a
		// different context.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// Example: on first attach componentContext is null and the check passes. On a second
		// attach to the same activity, findActivity matches and it passes. On attach to a
		// different activity it throws IllegalStateException with this message.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+" should not be retained.");
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		injectIfNeeded();
	}

	/**
	 * Injects this dialog's members once; called from both {@link #onAttach(Context)} and
	 * {@link #onAttach(Activity)}.
	 */
	protected void injectIfNeeded() {
		if (!injected) {
			injected = true;
			((ForgotUserNameReachLimitErrorDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ForgotUserNameReachLimitErrorDialog>unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a wrapper around the inflater, so views inflated by this
		// dialog get a context that reaches the fragment component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public Context getContext() {
		// Example: after detach, super.getContext() is null. With contextFixed false this returns
		// null; with it true, the wrapper built earlier is returned instead.
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed in as the fallback for view models that
		// DefaultViewModelFactories does not handle itself.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
