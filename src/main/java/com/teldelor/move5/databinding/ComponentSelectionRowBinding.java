/*
 * Binds a selection row whose root ConstraintLayout holds a text label, a divider and a floating
 * action button used as the tick. inflate creates the row from its layout and passes it to bind.
 * bind looks up each child by ID and builds the binding only when all three are found.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldelor.move.R;

public final class ComponentSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView displayText;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton tick;

  private ComponentSelectionRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView displayText, @NonNull View divider, @NonNull FloatingActionButton tick) {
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
  public static ComponentSelectionRowBinding bind(@NonNull View view) {
    int id;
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
      // The generic lookup returns whatever view carries this ID. If that view is not a
      // FloatingActionButton, this assignment fails with ClassCastException instead of yielding
      // null.
      FloatingActionButton tick = ViewBindings.findChildViewById(view, id);
      if (tick == null) {
        break missingId;
      }

      return new ComponentSelectionRowBinding((ConstraintLayout) view, displayText, divider, tick
          );
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the exception message
    // names the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the row is appended as the parent's last child before binding.
    View root = inflater.inflate(R.layout.component_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
