/*
 * Base type for the set challenge dialog binding, holding its grid, scroll view, submit button,
 * title and toolbar, plus a nullable SelfChallengeSetupViewModel. The subclass implements
 * setViewModel, which stores the model in the protected field read by getViewModel and schedules a
 * rebind of the title from it.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel;

public abstract class DialogSetChallengeBinding extends ViewDataBinding {
  // Bindable
  @Nullable
  protected SelfChallengeSetupViewModel viewModel;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ComposeView toolbar;

  /**
   * Views arrive already cast by the subclass; the base class only stores them.
   */
  protected DialogSetChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout grid, ScrollView scrollView, TextView submitBtn, TextView titleView,
      ComposeView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  /**
   * Get the viewModel.
   */
  @Nullable
  public SelfChallengeSetupViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return viewModel;
  }

  /**
   * Set the viewModel.
   */
  public abstract void setViewModel(@Nullable SelfChallengeSetupViewModel viewModel);
}
