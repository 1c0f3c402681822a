/*
 * Holds typed references to the root ConstraintLayout, the fragment container and the MoveToolBar
 * of the activity_wearable_selection layout. Both inflate overloads inflate the layout detached,
 * add it to the parent only when asked, and pass the view to bind. bind looks up each child by id
 * and builds the binding only when both are found. A missing child ends in a NullPointerException
 * that names its resource id, so a caller gets either a complete binding or an exception.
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

/**
 * A view binding class for the layout R.layout.activity_wearable_selection.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ActivityWearableSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MoveToolBar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityWearableSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MoveToolBar toolbar) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWearableSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearableSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; a non-null parent still supplies layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_wearable_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearableSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MoveToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view with another root type
      // fails here with a ClassCastException.
      return new ActivityWearableSelectionBinding((ConstraintLayout) rootView, fragmentContainer,
          toolbar);
    }
    // Reached only through a break, so id holds the first id that was not found, e.g. toolbar when
    // the fragment container was present but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
