/*
 * View binding whose root is itself the bottom navigator widget, so bottomNavigator and getRoot
 * return the same object. bind needs only one lookup, the tab layout, and throws a
 * NullPointerException naming its id when that child is absent.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teldelor.move.R;
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator;

public final class LayoutBottomNavigatorBinding implements ViewBinding {
  @NonNull
  private final MoveBottomNavigator rootView;

  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final MoveBottomNavigator bottomNavigator;

  private LayoutBottomNavigatorBinding(@NonNull MoveBottomNavigator rootView,
      @NonNull TabLayout bottomTabLayout, @NonNull MoveBottomNavigator bottomNavigator) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.bottomNavigator = bottomNavigator;
  }

  @Override
  @NonNull
  public MoveBottomNavigator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // Only the tab layout lookup can break out; the casts below never reach the error path.
    missingId: {
      id = R.id.bottomTabLayout;
      TabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root of any other type fails here with a
      // ClassCastException.
      MoveBottomNavigator bottomNavigator = (MoveBottomNavigator) rootView;

      return new LayoutBottomNavigatorBinding((MoveBottomNavigator) rootView, bottomTabLayout,
          bottomNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
