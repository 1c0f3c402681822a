/*
 * Declares the dashboard screen's view references, including a nested binding for the mascot
 * layout, and the ways to inflate the layout into them. Every field is final and set once by the
 * protected constructor. Callers read the fields but cannot replace them. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the dashboard layout resource.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;
import com.teldelor.newmove.widget.MoveSwipeRefreshLayout;
import com.teldelor.newmove.widget.TrackerStatusView;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Nested binding over the mascot view; the implementing class passes null here when the layout
   * has no view in that slot.
   */
  public final LoftMascotBinding loftMascot;

  public final CoordinatorLayout dashBoardContainerView;

  public final EpoxyRecyclerView dashboardRecyclerView;

  public final ImageView entryInboxIcon;

  public final ImageView logoImageView;

  public final ConstraintLayout notificationInboxView;

  public final MoveSwipeRefreshLayout refreshLayout;

  public final TrackerStatusView trackerStatusView;

  public final TextView counterTextView;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoftMascotBinding loftMascot, CoordinatorLayout dashBoardContainerView,
      EpoxyRecyclerView dashboardRecyclerView, ImageView entryInboxIcon, ImageView logoImageView,
      ConstraintLayout notificationInboxView, MoveSwipeRefreshLayout refreshLayout,
      TrackerStatusView trackerStatusView, TextView counterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loftMascot = loftMascot;
    this.dashBoardContainerView = dashBoardContainerView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.entryInboxIcon = entryInboxIcon;
    this.logoImageView = logoImageView;
    this.notificationInboxView = notificationInboxView;
    this.refreshLayout = refreshLayout;
    this.trackerStatusView = trackerStatusView;
    this.counterTextView = counterTextView;
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was registered with DataBindingUtil, so callers
    // without a component of their own can use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only for layout parameters and leaves the view detached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }
}
