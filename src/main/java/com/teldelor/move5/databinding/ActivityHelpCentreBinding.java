/*
 * Binds the activity_help_centre layout: a ConstraintLayout root, a FragmentContainerView and a
 * MoveToolBar. inflate builds the views and passes the root to bind, which looks up each child by
 * ID and returns only when both are found.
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

public final class ActivityHelpCentreBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoveToolBar toolbar;

  /**
   * Callable only from bind, whose checks guarantee non-null children.
   */
  private ActivityHelpCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MoveToolBar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpCentreBinding bind(@NonNull View rootView) {
    // Each failed lookup skips to the throw with id still holding the ID it searched for, so the
    // message names fragmentContainer or toolbar accordingly.
    int id = R.id.fragmentContainer;
    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer != null) {
      id = R.id.toolbar;
      MoveToolBar toolbar = (MoveToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // Casting the root assumes a ConstraintLayout; a different root type ends in
        // ClassCastException.
        return new ActivityHelpCentreBinding((ConstraintLayout) rootView, fragmentContainer, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ActivityHelpCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; addView attaches afterwards if
   * requested, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityHelpCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_centre, parent, false);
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
