/*
 * Holds typed references to a dialog layout whose root is a LinearLayout: an included title bar
 * wrapped in its own binding, an icon, a message text, a positive button and a scroll view. Only
 * bind creates instances. It looks up each required view by id in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class DialogSurveyMonkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogTitleBarBinding dialogTitleBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final ScrollView scrollView;

  private DialogSurveyMonkeyBinding(@NonNull LinearLayout rootView,
      @NonNull DialogTitleBarBinding dialogTitleBar, @NonNull ImageView icon,
      @NonNull TextView messageText, @NonNull TextView positiveBtn,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.dialogTitleBar = dialogTitleBar;
    this.icon = icon;
    this.messageText = messageText;
    this.positiveBtn = positiveBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyMonkeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogTitleBar;
      // The title bar is an include, so it is found as a plain View and then wrapped through
      // DialogTitleBarBinding.bind using layout dialog_title_bar.
      View dialogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBar == null) {
        break missingId;
      }
      // The child binding is created before the remaining lookups, so if a later view is missing,
      // this binding is dropped along with the thrown exception.
      DialogTitleBarBinding binding_dialogTitleBar = DialogTitleBarBinding.bind(dialogTitleBar);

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

      // The scroll view id comes from a dependency's R class, like the icon id above.
      id = com.appsflyer.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new DialogSurveyMonkeyBinding((LinearLayout) rootView, binding_dialogTitleBar, icon,
          messageText, positiveBtn, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
