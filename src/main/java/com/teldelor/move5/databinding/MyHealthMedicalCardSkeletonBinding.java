/*
 * Exposes a SkeletonLayout as the ViewBinding root; getRoot() returns the stored field, and no
 * child views are held.
 */
package com.teldelor.move5.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class MyHealthMedicalCardSkeletonBinding implements ViewBinding {

  @NonNull
  private SkeletonLayout root;

  @NonNull
  @Override
  public SkeletonLayout getRoot() {
    return root;
  }

}
