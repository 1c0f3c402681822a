/*
 * Binds the activity_generic_nav_host layout, whose toolbar is held as a nested ToolBarBinding
 * rather than a single view. bind finds fragmentContainer, then the toolbar view, and passes that
 * view to ToolBarBinding.bind. inflate produces the root and always finishes in bind.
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

public final class ActivityGenericNavHostBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Private; reached only after bind has found both children.
   */
  private ActivityGenericNavHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGenericNavHostBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the thrown message names the view not found, for
    // example toolbar when only fragmentContainer exists.
    int id = R.id.fragmentContainer;
    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer != null) {
      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is handed to ToolBarBinding.bind
      // instead of being cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);
        return new ActivityGenericNavHostBinding((ConstraintLayout) rootView, fragmentContainer,
            binding_toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ActivityGenericNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by addView only on request; a true flag with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityGenericNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generic_nav_host, parent, false);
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
