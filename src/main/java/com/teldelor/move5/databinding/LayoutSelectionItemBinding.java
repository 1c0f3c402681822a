/*
 * Wraps a selection item layout whose ConstraintLayout root holds one radio button. inflate builds
 * the view tree and then calls bind. bind looks up the radio button by id and either returns a
 * binding holding both views or throws, naming the missing id.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class LayoutSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton selectionRadioItem;

  private LayoutSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton selectionRadioItem) {
    this.rootView = rootView;
    this.selectionRadioItem = selectionRadioItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reaches the error path with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.selectionRadioItem;
      RadioButton selectionRadioItem = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadioItem == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new LayoutSelectionItemBinding((ConstraintLayout) rootView, selectionRadioItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
