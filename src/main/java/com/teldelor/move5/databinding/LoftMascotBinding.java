/*
 * Binds a mascot layout whose root ConstraintLayout also serves as the container field, and looks
 * up the image and count views by id. bind checks the views in order and stops at the first one
 * that is missing, reporting its resource name in a NullPointerException.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class LoftMascotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final TextView mascotCount;

  /**
   * The parameter order differs from the field order; bind passes the root twice, as rootView and
   * as container.
   */
  private LoftMascotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMascot,
      @NonNull ConstraintLayout container, @NonNull TextView mascotCount) {
    this.rootView = rootView;
    this.container = container;
    this.ivMascot = ivMascot;
    this.mascotCount = mascotCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoftMascotBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.ivMascot;
      ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }
      // The cast runs only after the image view is found, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.mascotCount;
      TextView mascotCount = ViewBindings.findChildViewById(rootView, id);
      if (mascotCount == null) {
        break missingId;
      }
      return new LoftMascotBinding(container, ivMascot, container, mascotCount);
    }
    // if we get here, a view did not have a matching id
    String missingID = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingID));
  }
}
