/*
 * Binds the activity_link_move_key_in_app layout, keeping its FragmentContainerView and
 * MoveToolBar beside the ConstraintLayout root. inflate creates the views and always ends in bind,
 * which searches for fragmentContainer and then newToolbar. The toolbar field comes from the view
 * with ID newToolbar.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.MoveToolBar;

public final class ActivityLinkMoveKeyInAppBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoveToolBar toolbar;

  /**
   * Private constructor; bind is the sole caller, after both null checks.
   */
  private ActivityLinkMoveKeyInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MoveToolBar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLinkMoveKeyInAppBinding bind(@NonNull View rootView) {
    // Whichever lookup returns null leaves its ID in id, so the exception names that view: a
    // layout without fragmentContainer reports fragmentContainer before newToolbar is tried.
    int id = R.id.fragmentContainer;
    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer != null) {
      id = R.id.newToolbar;
      MoveToolBar toolbar = (MoveToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
        return new ActivityLinkMoveKeyInAppBinding((ConstraintLayout) rootView, fragmentContainer,
            toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ActivityLinkMoveKeyInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent, but attaching is left to addView when attachToParent is
   * true, which needs parent non-null.
   */
  @NonNull
  public static ActivityLinkMoveKeyInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_move_key_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
