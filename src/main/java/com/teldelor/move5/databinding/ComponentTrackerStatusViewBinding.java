/*
 * Binds a tracker status view holding a device layout, a dot image, an icon, an animated Lottie
 * spinner and a sync status text. The root is kept as a plain View, so bind puts no type demand on
 * the root. Only the five children are checked, each by resource ID, before the binding is built.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;

public final class ComponentTrackerStatusViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so neither getRoot nor bind needs to cast the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LottieAnimationView progressSpinner;

  @NonNull
  public final TextView syncStatusText;

  private ComponentTrackerStatusViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout deviceLayout, @NonNull ImageView dotView,
      @NonNull ImageView iconImageView, @NonNull LottieAnimationView progressSpinner,
      @NonNull TextView syncStatusText) {
    this.rootView = rootView;
    this.deviceLayout = deviceLayout;
    this.dotView = dotView;
    this.iconImageView = iconImageView;
    this.progressSpinner = progressSpinner;
    this.syncStatusText = syncStatusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTrackerStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceLayout;
      RelativeLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.dotView;
      ImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      LottieAnimationView progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      // The text field is bound under the ID tvSyncStatus, which differs from the field name
      // syncStatusText; renaming either side must keep this pairing intact.
      id = R.id.tvSyncStatus;
      TextView syncStatusText = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusText == null) {
        break missingId;
      }

      return new ComponentTrackerStatusViewBinding(rootView, deviceLayout, dotView, iconImageView,
          progressSpinner, syncStatusText);
    }
    // Reached only through a break, so id holds the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
