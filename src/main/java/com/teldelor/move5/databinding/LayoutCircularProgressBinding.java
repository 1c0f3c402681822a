/*
 * View binding for a circular progress layout where the root RelativeLayout doubles as the
 * container field. This leaves the progress bar as the only child lookup. A missing progress bar
 * makes bind throw a NullPointerException naming its resource.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class LayoutCircularProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutCircularProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the container from the root needs no lookup, but it fails with a ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutCircularProgressBinding((RelativeLayout) rootView, container, progressBar);
    }
    // id can only hold the progress bar id here, since no other step sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
