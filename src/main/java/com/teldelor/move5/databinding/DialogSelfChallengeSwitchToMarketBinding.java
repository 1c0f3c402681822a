/*
 * Wraps the dialog that offers switching from a self challenge to the market, whose root is a
 * ConstraintLayout, as typed references to its views. inflate creates the layout and passes its
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class DialogSelfChallengeSwitchToMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMissionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView noButton;

  /**
   * Not a separate child: bind fills this field with the root view, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView yesButton;

  private DialogSelfChallengeSwitchToMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMissionText, @NonNull ImageView imageView,
      @NonNull TextView noButton, @NonNull ConstraintLayout container,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.currentMissionText = currentMissionText;
    this.imageView = imageView;
    this.noButton = noButton;
    this.container = container;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfChallengeSwitchToMarketBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the failure path can name the missing view. Checks run from
    // currentMission to yesBtn, and only the first missing id is reported.
    int id;
    missingId: {
      id = R.id.currentMission;
      TextView currentMissionText = ViewBindings.findChildViewById(rootView, id);
      if (currentMissionText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noBtn;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // No lookup happens here, so container can never be reported missing; the root must be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.yesBtn;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogSelfChallengeSwitchToMarketBinding((ConstraintLayout) rootView,
          currentMissionText, imageView, noButton, container, yesButton);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelfChallengeSwitchToMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching, so bind always
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_self_challenge_switch_to_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
