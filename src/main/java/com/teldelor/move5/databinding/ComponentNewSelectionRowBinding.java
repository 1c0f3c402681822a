/*
 * Gives typed access to a selection row: a label, a divider and a tick image inside a
 * ConstraintLayout. inflate builds the row from its layout resource and hands it to bind. bind
 * resolves the three children by ID in a fixed order and throws on the first one missing.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ComponentNewSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView displayText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView tick;

  private ComponentNewSelectionRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView displayText, @NonNull View divider, @NonNull ImageView tick) {
    this.rootLayout = rootLayout;
    this.displayText = displayText;
    this.divider = divider;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentNewSelectionRowBinding bind(@NonNull View view) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing child;
    // children after that one are not checked.
    missingId: {
      id = R.id.displayText;
      TextView displayText = ViewBindings.findChildViewById(view, id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(view, id);
      if (tick == null) {
        break missingId;
      }

      return new ComponentNewSelectionRowBinding((ConstraintLayout) view, displayText, divider, tick
          );
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentNewSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the row itself,
    // not the parent. That matters because bind casts this view to ConstraintLayout.
    View root = inflater.inflate(R.layout.component_new_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
