/*
 * Holds typed references to the eleven child views of a tracker selection row whose root is a
 * ConstraintLayout. There is no inflate method, so callers must pass an already inflated row to
 * bind. bind looks the children up by resource ID one after another and casts each to its declared
 * type. The private constructor receives them only once all are present; a missing child makes
 * bind throw with that child's resource name.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ComponentTrackerSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView alignTopArrowImageView;

  @NonNull
  public final ImageView alignTopImageView;

  /**
   * Declared as a ConstraintLayout, so the layout must give this ID to a ConstraintLayout, or bind
   * fails with ClassCastException when assigning it.
   */
  @NonNull
  public final ConstraintLayout alignTopLinearLayout;

  @NonNull
  public final LinearLayout alignTopMiddleLinearLayout;

  @NonNull
  public final TextView installTextView;

  @NonNull
  public final TextView localDeviceTextView;

  @NonNull
  public final TextView provideAccessTextView;

  @NonNull
  public final ImageView verticalCenterArrowImageView;

  @NonNull
  public final ImageView verticalCenterImageView;

  @NonNull
  public final LinearLayout verticalCenterLinearLayout;

  @NonNull
  public final TextView verticalCenterTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private ComponentTrackerSelectionRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView alignTopArrowImageView, @NonNull ImageView alignTopImageView,
      @NonNull ConstraintLayout alignTopLinearLayout,
      @NonNull LinearLayout alignTopMiddleLinearLayout, @NonNull TextView installTextView,
      @NonNull TextView localDeviceTextView, @NonNull TextView provideAccessTextView,
      @NonNull ImageView verticalCenterArrowImageView,
      @NonNull ImageView verticalCenterImageView,
      @NonNull LinearLayout verticalCenterLinearLayout,
      @NonNull TextView verticalCenterTextView) {
    this.rootLayout = rootLayout;
    this.alignTopArrowImageView = alignTopArrowImageView;
    this.alignTopImageView = alignTopImageView;
    this.alignTopLinearLayout = alignTopLinearLayout;
    this.alignTopMiddleLinearLayout = alignTopMiddleLinearLayout;
    this.installTextView = installTextView;
    this.localDeviceTextView = localDeviceTextView;
    this.provideAccessTextView = provideAccessTextView;
    this.verticalCenterArrowImageView = verticalCenterArrowImageView;
    this.verticalCenterImageView = verticalCenterImageView;
    this.verticalCenterLinearLayout = verticalCenterLinearLayout;
    this.verticalCenterTextView = verticalCenterTextView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentTrackerSelectionRowBinding bind(@NonNull View view) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that child's
    // ID. So a layout missing several children reports only the earliest. For example, if both
    // installTextView and verticalCenterTextView are absent, the exception names installTextView.
    missingId: {
      id = R.id.alignTopArrowImageView;
      ImageView alignTopArrowImageView = ViewBindings.findChildViewById(view, id);
      if (alignTopArrowImageView == null) {
        break missingId;
      }

      id = R.id.alignTopImageView;
      ImageView alignTopImageView = ViewBindings.findChildViewById(view, id);
      if (alignTopImageView == null) {
        break missingId;
      }

      id = R.id.alignTopLinearLayout;
      // findChildViewById searches the descendants of view, not the view itself, so a child nested
      // deeper inside another group is still found.
      ConstraintLayout alignTopLinearLayout = ViewBindings.findChildViewById(view, id);
      if (alignTopLinearLayout == null) {
        break missingId;
      }

      id = R.id.alignTopMiddleLinearLayout;
      LinearLayout alignTopMiddleLinearLayout = ViewBindings.findChildViewById(view, id);
      if (alignTopMiddleLinearLayout == null) {
        break missingId;
      }

      id = R.id.installTextView;
      TextView installTextView = ViewBindings.findChildViewById(view, id);
      if (installTextView == null) {
        break missingId;
      }

      id = R.id.localDeviceTextView;
      TextView localDeviceTextView = ViewBindings.findChildViewById(view, id);
      if (localDeviceTextView == null) {
        break missingId;
      }

      id = R.id.provideAccessTextView;
      TextView provideAccessTextView = ViewBindings.findChildViewById(view, id);
      if (provideAccessTextView == null) {
        break missingId;
      }

      id = R.id.verticalCenterArrowImageView;
      ImageView verticalCenterArrowImageView = ViewBindings.findChildViewById(view, id);
      if (verticalCenterArrowImageView == null) {
        break missingId;
      }

      id = R.id.verticalCenterImageView;
      ImageView verticalCenterImageView = ViewBindings.findChildViewById(view, id);
      if (verticalCenterImageView == null) {
        break missingId;
      }

      id = R.id.verticalCenterLinearLayout;
      LinearLayout verticalCenterLinearLayout = ViewBindings.findChildViewById(view, id);
      if (verticalCenterLinearLayout == null) {
        break missingId;
      }

      id = R.id.verticalCenterTextView;
      TextView verticalCenterTextView = ViewBindings.findChildViewById(view, id);
      if (verticalCenterTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of another type throws ClassCastException at this point.
      return new ComponentTrackerSelectionRowBinding((ConstraintLayout) view, alignTopArrowImageView,
          alignTopImageView, alignTopLinearLayout, alignTopMiddleLinearLayout, installTextView,
          localDeviceTextView, provideAccessTextView, verticalCenterArrowImageView,
          verticalCenterImageView, verticalCenterLinearLayout, verticalCenterTextView);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the view
    // rather than a bare number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
