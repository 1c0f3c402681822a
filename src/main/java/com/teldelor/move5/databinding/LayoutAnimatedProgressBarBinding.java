/*
 * View binding for an animated progress bar layout. bind resolves four child views by id under the
 * given root, in this order: background, confetti animation, icon, progress bar. It wraps them
 * with the root in a holder of final fields. The root is kept as a plain View, so any view type is
 * accepted. When a lookup returns null, bind stops at once and throws a NullPointerException
 * naming the resource that was not found.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;

public final class LayoutAnimatedProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundGrey;

  @NonNull
  public final LottieAnimationView confettiImageView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View progressBar;

  private LayoutAnimatedProgressBarBinding(@NonNull View rootView, @NonNull View backgroundGrey,
      @NonNull LottieAnimationView confettiImageView, @NonNull ImageView icon,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.backgroundGrey = backgroundGrey;
    this.confettiImageView = confettiImageView;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so after a break it still names the missing
    // view. For example, a missing icon leaves id at the icon id.
    missingId: {
      id = R.id.backgroundGrey;
      View backgroundGrey = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGrey == null) {
        break missingId;
      }

      id = R.id.confettiImageView;
      LottieAnimationView confettiImageView = ViewBindings.findChildViewById(rootView, id);
      if (confettiImageView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutAnimatedProgressBarBinding(rootView, backgroundGrey, confettiImageView, icon,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
