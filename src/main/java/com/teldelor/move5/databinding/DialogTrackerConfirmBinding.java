/*
 * Binds a confirmation dialog layout whose root is a ScrollView holding a close button, an icon, a
 * message, a positive button and a title. inflate() turns the layout resource into views and
 * passes the root to bind(). bind() finds the five children by ID in a fixed order and throws a
 * NullPointerException naming the first one absent. The root itself is exposed twice, through
 * getRoot() and through the scrollView field.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class DialogTrackerConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private DialogTrackerConfirmBinding(@NonNull ScrollView rootView, @NonNull TextView closeBtn,
      @NonNull ImageView icon, @NonNull TextView messageText, @NonNull TextView positiveBtn,
      @NonNull ScrollView scrollView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.icon = icon;
    this.messageText = messageText;
    this.positiveBtn = positiveBtn;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind() receives the layout root and not the parent.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_tracker_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackerConfirmBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error below.
    int id;
    // Lookups run in the order closeBtn, icon, messageText, positiveBtn, titleText. A miss at any
    // step skips the rest and goes straight to the error below.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // This ID is read from a different R class than the other lookups, so the layout's icon view
      // must carry that same ID for the lookup to succeed.
      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // scrollView is the root itself rather than a child lookup, so it cannot be missing. The
      // cast throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and scrollView are the same object, so getRoot() and the scrollView field return
      // the same view.
      return new DialogTrackerConfirmBinding((ScrollView) rootView, closeBtn, icon, messageText,
          positiveBtn, scrollView, titleText);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
