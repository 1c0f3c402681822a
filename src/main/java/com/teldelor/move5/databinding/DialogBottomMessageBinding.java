/*
 * Binds a bottom message dialog layout: a ConstraintLayout root holding a click area, a Lottie
 * confetti animation and a frame used as a fragment container. inflate creates the layout and
 * delegates to bind. bind looks up the three children by ID and throws, naming the first one
 * missing.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;

public final class DialogBottomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View clickArea;

  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final FrameLayout fragmentContainer;

  private DialogBottomMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View clickArea, @NonNull LottieAnimationView confetti,
      @NonNull FrameLayout fragmentContainer) {
    this.rootLayout = rootLayout;
    this.clickArea = clickArea;
    this.confetti = confetti;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBottomMessageBinding bind(@NonNull View view) {
    int id;
    // Checks run in the order click area, confetti, fragment container. id is reassigned before
    // each check, so the exception names the first absent child.
    missingId: {
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(view, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.confetti;
      LottieAnimationView confetti = ViewBindings.findChildViewById(view, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogBottomMessageBinding((ConstraintLayout) view, clickArea, confetti,
          fragmentContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null here, but with attachToParent true a null parent makes parent.addView throw
   * NullPointerException. Pass true only together with a real parent.
   */
  @NonNull
  public static DialogBottomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
