/*
 * Abstract binding for the main fragment layout. It exposes the frame container and the tab strip
 * as final fields, set once by the constructor that a subclass calls.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TabLayout slidingTabs;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, TabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.slidingTabs = slidingTabs;
  }
}
