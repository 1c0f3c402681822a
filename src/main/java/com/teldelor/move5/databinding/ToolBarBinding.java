/*
 * Binds a toolbar layout by looking up its back-button layout, back title and title text under the
 * root Toolbar. If any of them is absent, it fails with an exception that names the resource.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ToolBarBinding implements ViewBinding {

  @NonNull
  private final Toolbar rootToolbar;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final TextView backTitleText;

  @NonNull
  public final TextView toolbarTitleText;

  private ToolBarBinding(@NonNull Toolbar rootToolbar, @NonNull LinearLayout backButtonLayout,
      @NonNull TextView backTitleText, @NonNull TextView toolbarTitleText) {
    this.rootToolbar = rootToolbar;
    this.backButtonLayout = backButtonLayout;
    this.backTitleText = backTitleText;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. For example, a missing backTitleToolbar leaves id at R.id.backTitleToolbar.
    int id;
    missingId: {
      id = R.id.backBtnToolbar;
      LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.backTitleToolbar;
      TextView backTitleText = ViewBindings.findChildViewById(rootView, id);
      if (backTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The root view itself must be a Toolbar, or this cast throws ClassCastException.
      return new ToolBarBinding((Toolbar) rootView, backButtonLayout, backTitleText,
          toolbarTitleText);
    }
    // getResourceName turns the failing id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
