/*
 * Binds a dialog layout whose root is a ConstraintLayout holding two text views, a title and a
 * value. inflate() builds the view tree from the layout resource and hands the root to bind().
 * bind() looks up both children by ID and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class DialogTrackerAlreadyBindExtraInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView trackerIdTitle;

  @NonNull
  public final TextView trackerIdValue;

  private DialogTrackerAlreadyBindExtraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView trackerIdTitle, @NonNull TextView trackerIdValue) {
    this.rootView = rootView;
    this.trackerIdTitle = trackerIdTitle;
    this.trackerIdValue = trackerIdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackerAlreadyBindExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned root
    // as the inflated layout rather than the parent, which bind() needs. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_tracker_already_bind_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackerAlreadyBindExtraInfoBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error below.
    int id;
    // Lookups run in order and stop at the first miss. If trackerIdTitle exists but trackerIdValue
    // does not, the block breaks with id still set to R.id.trackerIdValue.
    missingId: {
      id = R.id.trackerIdTitle;
      TextView trackerIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerIdTitle == null) {
        break missingId;
      }

      id = R.id.trackerIdValue;
      TextView trackerIdValue = ViewBindings.findChildViewById(rootView, id);
      if (trackerIdValue == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind() is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after both children were found.
      return new DialogTrackerAlreadyBindExtraInfoBinding((ConstraintLayout) rootView, trackerIdTitle, trackerIdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
