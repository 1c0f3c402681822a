/*
 * Holds a FragmentContainerView as its root and exposes it through getRoot, the sole method
 * ViewBinding requires here.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityChangePwBinding implements ViewBinding {
  private FragmentContainerView rootView;

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
