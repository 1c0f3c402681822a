/*
 * Holds direct references to the five child views of a layout whose root is a ScrollView. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then calls
 * bind. bind looks up each required view in a fixed order and throws as soon as one is not found.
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

public final class DialogStepDiagnosticInAppFinishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ctaBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DialogStepDiagnosticInAppFinishBinding(@NonNull ScrollView rootView,
      @NonNull TextView ctaBtn, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.header = header;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepDiagnosticInAppFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_step_diagnostic_in_app_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepDiagnosticInAppFinishBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves id naming the missing view,
    // and the code after the block reports it.
    missingId: {
      id = R.id.ctaBtn;
      TextView ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The icon, message and title ids come from a dependency's R class, so the layout must use
      // exactly those ids.
      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if bind is given a root of
      // another type.
      return new DialogStepDiagnosticInAppFinishBinding((ScrollView) rootView, ctaBtn, header, icon,
          messageText, titleText);
    }
    // getResourceName supplies the full package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
