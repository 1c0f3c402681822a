/*
 * Wraps the activity_welcome layout, whose root view is itself a FragmentContainerView, so the
 * root and navHostFragment fields refer to the same view. inflate inflates the layout detached,
 * adds it to the parent only when asked, then calls bind, which does no child lookup and only
 * casts the given view.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.teldelor.move.R;

/**
 * A view binding class for the layout R.layout.activity_welcome.
 * This class provides direct references to views within the layout,
 * simplifying access without the need to use findViewById().
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityWelcomeBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView navHostFragment) {
    this.root = root;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime; a null view fails here with
    // the message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: the nav host is the root itself, so bind on a view that is not a
    // FragmentContainerView throws a ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityWelcomeBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
