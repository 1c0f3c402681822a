/*
 * Binds a tutorial indicator dot layout. bind takes an inflated root view that must be a
 * ConstraintLayout, finds the off and on ImageViews among its children by ID, and returns a holder
 * with direct references, so callers need no repeated view lookups.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class TutorialIndicatorDotBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Same object as root, because bind passes the cast root view for both.
   */
  public final ConstraintLayout layout;

  public final ImageView indicatorOff;

  public final ImageView indicatorOn;

  private TutorialIndicatorDotBinding(final ConstraintLayout root,
      final ConstraintLayout layout, final ImageView indicatorOff, final ImageView indicatorOn) {
    this.root = root;
    this.layout = layout;
    this.indicatorOff = indicatorOff;
    this.indicatorOn = indicatorOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TutorialIndicatorDotBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // Casts without a check, so a root of any other type throws ClassCastException before either
      // lookup runs.
      final ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.tutorialIndicatorOff;
      final ImageView indicatorOff = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOff == null) {
        break missingId;
      }
      id = R.id.tutorialIndicatorOn;
      final ImageView indicatorOn = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOn == null) {
        break missingId;
      }
      return new TutorialIndicatorDotBinding((ConstraintLayout) rootView, layout, indicatorOff, indicatorOn
);
    }
    // Example: if the off image is found but the on image is not, id still holds
    // R.id.tutorialIndicatorOn, so the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
