/*
 * View binding for a setup card holding an icon and two text views. inflate always inflates
 * without attaching, so layout parameters still come from the parent. It then adds the view itself
 * only when attachToParent is true and calls bind. bind looks up each child by id in turn and
 * builds the holder, casting the root to CardView.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ItemSelfSetChallengeSetupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView stepsPerDay;

  @NonNull
  public final TextView targetTitle;

  private ItemSelfSetChallengeSetupBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView stepsPerDay, @NonNull TextView targetTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.stepsPerDay = stepsPerDay;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfSetChallengeSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id. For
    // example, if stepsPerDay is absent, the exception names that resource and targetTitle is
    // never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.teldelor.move.R.id.stepsPerDay;
      TextView stepsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (stepsPerDay == null) {
        break missingId;
      }

      id = com.teldelor.move.R.id.targetTitle;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      return new ItemSelfSetChallengeSetupBinding((CardView) rootView, icon, stepsPerDay,
          targetTitle);
    }
    // Reached only after a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSelfSetChallengeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.teldelor.move.R.layout.item_self_set_challenge_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
