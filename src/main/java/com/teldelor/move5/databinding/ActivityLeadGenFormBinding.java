/*
 * Binds the activity_lead_gen_form layout, holding its leadGenFormNavHostFragment container and
 * MoveToolBar with the ConstraintLayout root. inflate creates the view tree and forwards its root
 * to bind. bind resolves the container first and the toolbar second, throwing NullPointerException
 * for the first ID not found.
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

public final class ActivityLeadGenFormBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView leadGenFormNavHostFragment;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoveToolBar toolbar;

  /**
   * Private, so fields are set only from views bind has confirmed non-null.
   */
  private ActivityLeadGenFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView leadGenFormNavHostFragment, @NonNull MoveToolBar toolbar) {
    this.rootView = rootView;
    this.leadGenFormNavHostFragment = leadGenFormNavHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLeadGenFormBinding bind(@NonNull View rootView) {
    // id records the lookup underway; with the container present but the toolbar absent, the
    // message names toolbar.
    int id = R.id.leadGenFormNavHostFragment;
    FragmentContainerView leadGenFormNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (leadGenFormNavHostFragment != null) {
      id = R.id.toolbar;
      MoveToolBar toolbar = (MoveToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ActivityLeadGenFormBinding((ConstraintLayout) rootView,
            leadGenFormNavHostFragment, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ActivityLeadGenFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does so afterwards when attachToParent is true, and needs a
   * non-null parent for that.
   */
  @NonNull
  public static ActivityLeadGenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lead_gen_form, parent, false);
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
