/*
 * Abstract binding for the key-linking success screen. It holds public final references to five
 * views (texts, a feature list and an icon), each assigned once by the constructor that a subclass
 * calls after mapping the layout.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLinkMoveKeySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout featureListLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores the
   * views in the order given.
   */
  protected FragmentLinkMoveKeySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ctaTextView, TextView descriptionTextView, LinearLayout featureListLayout,
      ImageView iconImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaTextView = ctaTextView;
    this.descriptionTextView = descriptionTextView;
    this.featureListLayout = featureListLayout;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }
}
