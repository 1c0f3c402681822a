/*
 * Hilt attach logic for AccountIdentifyOTPFragment, layered on VerifyOTPFragment. It wraps the
 * host context on attach and fills the subclass's fields once by overriding injectMembers. It
 * keeps no component manager of its own; the component comes from casting this object to
 * GeneratedComponentManagerHolder. That cast throws ClassCastException unless the class hierarchy
 * implements the interface.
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

public abstract class Hilt_AccountIdentifyOTPFragment extends VerifyOTPFragment {
  /**
   * Assigned only while null, so the first wrapper built is reused for the rest of this object's
   * life.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  /**
   * Flipped to true before the injector call, so any later call to injectMembers returns at once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach( activity
    
    );
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to another activity fails here, since the existing wrapper is tied to the first
    // one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)
    
    );
  }

  private void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the flag from initComponentContext is false and no base context exists, null is
    // returned. Otherwise any previously built wrapper is handed back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      // Both casts are unchecked. The result must be the fragment component, which implements this
      // entry point through @InstallIn.
      AccountIdentifyOTPFragment_GeneratedInjector _injector = ((AccountIdentifyOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      AccountIdentifyOTPFragment _hilt_fragment_accountIdentifyOTPFragment = UnsafeCasts.unsafeCast(this);
      _injector.injectAccountIdentifyOTPFragment(_hilt_fragment_accountIdentifyOTPFragment
      
      );
    }
  }
}
