/*
 * Base type for the self challenge customize dialog binding, holding its views and a nullable
 * SelfChallengeCustomizeViewModel. The concrete subclass passes every view into the constructor
 * and implements setViewModel. That method stores the model in the protected field read by
 * getViewModel and schedules the rebind that copies the model's strings into the hint, error text
 * and title.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel;

public abstract class DialogSelfChallengeCustomizeBinding extends ViewDataBinding {
  // Bindable
  @Nullable
  protected SelfChallengeCustomizeViewModel viewModel;

  /**
   * The two dividers are typed as plain View, so only generic view operations are available on
   * them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditText targetEditText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout inputArea;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView targetStepsLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ComposeView toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * DialogSelfChallengeCustomizeBindingImpl passes 0.
   */
  protected DialogSelfChallengeCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerBottom, EditText targetEditText,
      ImageView errorIcon, TextView errorText, ImageView icon, ConstraintLayout inputArea,
      ScrollView scrollView, TextView submitBtn,
      TextView targetStepsLabel, TextView titleView, ComposeView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.targetEditText = targetEditText;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.icon = icon;
    this.inputArea = inputArea;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.targetStepsLabel = targetStepsLabel;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  /**
   * Get the viewModel.
   */
  @Nullable
  public SelfChallengeCustomizeViewModel getViewModel() {
    // Returns null until setViewModel has stored a model, and again after it is called with null.
    return viewModel;
  }

  /**
   * Set the viewModel.
   */
  public abstract void setViewModel(
      @Nullable SelfChallengeCustomizeViewModel viewModel);
}
