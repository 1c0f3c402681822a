/*
 * Holds typed references to the step-history layout, whose root is a swipe-to-refresh container
 * that wraps a list. bind looks up the list by id and throws NullPointerException naming the
 * missing resource if it is absent. inflate never attaches during inflation; it adds the root
 * itself when asked and then binds it.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public final class FragmentStepHistoryBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentStepHistoryBinding(SwipeRefreshLayout rootView,
      EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentStepHistoryBinding bind(View rootView) {
    int id;
    // This is a labelled block. Breaking out of it leaves id set to the view that was not found,
    // so the code after the block can name that view in the error.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so rootView and swipeRefreshLayout hold the same
      // object. A root of any other type fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentStepHistoryBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentStepHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_step_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
