/*
 * Connects an inflated tooltip view to typed fields. bind finds the info text and the triangle
 * image among the view's descendants by resource ID. It then reuses the view itself as both the
 * root and the tooltip container. If a child is missing, bind throws rather than return a partial
 * binding.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ComponentMoveTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView infoTipView;

  @NonNull
  public final ImageView infoTriangleView;

  @NonNull
  public final ConstraintLayout tooltipContainer;

  private ComponentMoveTooltipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView infoTipView, @NonNull ImageView infoTriangleView,
      @NonNull ConstraintLayout tooltipContainer) {
    this.rootLayout = rootLayout;
    this.infoTipView = infoTipView;
    this.infoTriangleView = infoTriangleView;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentMoveTooltipBinding bind(@NonNull View view) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the child that
    // was not found, which the code after the block reports.
    missingId: {
      id = R.id.infoTipView;
      TextView infoTipView = ViewBindings.findChildViewById(view, id);
      if (infoTipView == null) {
        break missingId;
      }

      id = R.id.infoTriangleView;
      ImageView infoTriangleView = ViewBindings.findChildViewById(view, id);
      if (infoTriangleView == null) {
        break missingId;
      }

      // The same view object backs both tooltipContainer and getRoot; the cast throws
      // ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout tooltipContainer = (ConstraintLayout) view;

      return new ComponentMoveTooltipBinding((ConstraintLayout) view, infoTipView, infoTriangleView,
          tooltipContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
