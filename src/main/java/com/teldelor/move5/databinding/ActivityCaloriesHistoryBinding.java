/*
 * Binds the activity_calories_history layout, a ConstraintLayout root with a FragmentContainerView
 * named fragment and a MoveToolBar. bind resolves fragment and then toolbar, and constructs the
 * object only when both exist; inflate creates the root and always ends in bind.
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

public final class ActivityCaloriesHistoryBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoveToolBar toolbar;

  /**
   * Private: only bind creates instances, after its null checks pass.
   */
  private ActivityCaloriesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment, @NonNull MoveToolBar toolbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCaloriesHistoryBinding bind(@NonNull View rootView) {
    // The same id variable feeds the lookup and the error message, so a missing fragment is
    // reported as R.id.fragment and a missing toolbar as R.id.toolbar.
    int id = R.id.fragment;
    FragmentContainerView fragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (fragment != null) {
      id = R.id.toolbar;
      MoveToolBar toolbar = (MoveToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // Assumes the root is a ConstraintLayout; another root type throws ClassCastException.
        return new ActivityCaloriesHistoryBinding((ConstraintLayout) rootView, fragment, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ActivityCaloriesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when asked; attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityCaloriesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calories_history, parent, false);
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
