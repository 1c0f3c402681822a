/*
 * Supplies Hilt injection for PdfViewFragment. On attach it builds one component-aware wrapper
 * around the host context. It then fills the fragment's fields once through
 * PdfViewFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrappers, so
 * lookups and inflated views resolve through the fragment's component. The cached wrapper is
 * created lazily and never cleared, so it stays tied to the first activity the fragment joined.
 */
package com.teldelor.move5.application.ui.pdfviewer;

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

abstract class Hilt_PdfViewFragment extends AppFragment {
  private ContextWrapper componentContext;

  private boolean hasContextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper so that getContext can later decide whether to answer null
      // once the fragment is detached.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when the cached wrapper belongs to a different activity, as when the same instance is
    // attached again after its host was recreated.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports no context instead of the stale wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void injectMembersOnce() {
    if (!injected) {
      // Set before injecting, so a second onAttach skips injection.
      injected = true;
      ((PdfViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((PdfViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
