/*
 * Base type for the self challenge reward tutorial dialog binding. It exposes the dialog's header
 * and footer text, a TextSwitcher, a media3 PlayerView, an overlay view and four indicator dots,
 * plus a nullable SelfChallengeRewardTutorialViewModel. Each dot is its own
 * TutorialIndicatorDotBinding, so callers reach a dot's views through that nested binding. The
 * subclass passes every view into the constructor and implements setViewModel, which stores the
 * model in the protected mViewModel field that getViewModel reads.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel;

public abstract class DialogSetChallengeRewardTutorialBinding extends ViewDataBinding {
  // Bindable
  @Nullable
  protected SelfChallengeRewardTutorialViewModel mViewModel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * All four dots share one binding type; they differ only in which included view each was bound
   * from.
   */
  @NonNull
  public final TutorialIndicatorDotBinding firstDot;

  @NonNull
  public final TutorialIndicatorDotBinding secondDot;

  @NonNull
  public final TutorialIndicatorDotBinding thirdDot;

  @NonNull
  public final TutorialIndicatorDotBinding fourthDot;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * rootLayout is stored like any other view passed in; this class does not tie it to the root
   * given to the base class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View overlay;

  protected DialogSetChallengeRewardTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, ConstraintLayout contentContainer,
      TextView footerText, LinearLayout indicatorContainer, TutorialIndicatorDotBinding firstDot,
      TutorialIndicatorDotBinding secondDot, TutorialIndicatorDotBinding thirdDot,
      TutorialIndicatorDotBinding fourthDot, TextSwitcher textSwitcher, PlayerView videoPlayer,
      ConstraintLayout rootLayout, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentContainer = contentContainer;
    this.footerText = footerText;
    this.indicatorContainer = indicatorContainer;
    this.firstDot = firstDot;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.fourthDot = fourthDot;
    this.textSwitcher = textSwitcher;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
    this.overlay = overlay;
  }

  /**
   * Get the viewModel.
   */
  @Nullable
  public SelfChallengeRewardTutorialViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  /**
   * Set the viewModel.
   */
  public abstract void setViewModel(@Nullable SelfChallengeRewardTutorialViewModel viewModel);
}
