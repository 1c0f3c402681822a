/*
 * Wires ForgotUserNameSucessFragment into the fragment component and lets a tracing agent attach a
 * Trace. On attach it wraps the base context in a ContextWrapper and injects members once, using a
 * FragmentComponentManager created lazily under a lock. getContext and the layout inflater expose
 * that wrapped context. getDefaultViewModelProviderFactory delegates view model creation to
 * DefaultViewModelFactories.
 */
package com.teldelor.newmove.forgot_username.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_ForgotUserNameSucessFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

	private ContextWrapper componentContext;

	/**
	 * Set from FragmentGetContextFix when the wrapper is first built; getContext uses it to choose
	 * between null and the stale wrapper after detach.
	 */
	private boolean contextFixed;

	/**
	 * volatile plus the lock below makes double-checked creation yield exactly one manager even
	 * under concurrent first access.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Stays true after detach, so reattaching never runs inject a second time.
	 */
	private boolean injected = false;
	/**
	 * Package-private, so concrete subclasses must sit in this package.
	 */
	Hilt_ForgotUserNameSucessFragment() {
		super();
	}

	private void initializeComponentContext() {
		if (this.componentContext == null) {
			// Runs only while componentContext is null; a later base context does not replace the
			// first wrapper.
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
		// First attach passes with a null wrapper, and reattaching to the same activity passes via
		// findActivity. Attaching to another activity throws IllegalStateException, since the
		// wrapper and injected values belong to the first one.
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
	 * Injects this fragment's members once; called from both {@link #onAttach(Context)} and
	 * {@link #onAttach(Activity)}.
	 */
	protected void injectIfNeeded() {
		if (!injected) {
			injected = true;
			((ForgotUserNameSucessFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ForgotUserNameSucessFragment>unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated from this fragment receive a context wrapping the inflater, giving them
		// access to the fragment component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public Context getContext() {
		// Returns null when detached unless contextFixed is true; otherwise it builds or reuses
		// the wrapper and returns it.
		if (super.getContext() == null && !contextFixed) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the superclass factory as the fallback for view models that
		// DefaultViewModelFactories does not supply.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Public field holding whatever Trace was last given to _nr_setTrace; it is null until that
	 * call.
	 */
	public Trace trace;

	@Override
	public void _nr_setTrace(Trace trace) {
		try {
		this.trace = trace;
		} catch (Exception e) {
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
