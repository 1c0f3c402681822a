/*
 * Declares the views of the challenge_completion_common layout as a data-binding class. It has ten
 * public final view fields, set once in the protected constructor that a subclass calls after
 * resolving the views. Both static bind methods end in ViewDataBinding.bind with this layout id
 * and cast the result to this type. The class is abstract, so instances come only through bind or
 * a subclass.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class ChallengeCompletionCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkInRequirement;

  @NonNull
  public final ImageView checkInRequirementCheckBox;

  @NonNull
  public final TextView completionCommonDescriptionTv;

  @NonNull
  public final ImageView completionCommonEmotionIcon;

  @NonNull
  public final ScrollView completionCommonScrollView;

  @NonNull
  public final TextView completionCommonTitleTv;

  @NonNull
  public final TextView exploreChallengeText;

  /**
   * A ConstraintLayout Group, so visibility set through this field applies to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group failReasonArea;

  @NonNull
  public final TextView stepRequirement;

  @NonNull
  public final ImageView stepRequirementCheckBox;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are stored exactly
   * as given, so a subclass must pass them in this parameter order.
   */
  protected ChallengeCompletionCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkInRequirement, ImageView checkInRequirementCheckBox,
      TextView completionCommonDescriptionTv, ImageView completionCommonEmotionIcon,
      ScrollView completionCommonScrollView, TextView completionCommonTitleTv,
      TextView exploreChallengeText, Group failReasonArea, TextView stepRequirement,
      ImageView stepRequirementCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInRequirement = checkInRequirement;
    this.checkInRequirementCheckBox = checkInRequirementCheckBox;
    this.completionCommonDescriptionTv = completionCommonDescriptionTv;
    this.completionCommonEmotionIcon = completionCommonEmotionIcon;
    this.completionCommonScrollView = completionCommonScrollView;
    this.completionCommonTitleTv = completionCommonTitleTv;
    this.exploreChallengeText = exploreChallengeText;
    this.failReasonArea = failReasonArea;
    this.stepRequirement = stepRequirement;
    this.stepRequirementCheckBox = stepRequirementCheckBox;
  }

  @NonNull
  public static ChallengeCompletionCommonBinding bind(@NonNull View view) {
    // Supplies whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeCompletionCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a challenge_completion_common layout for the returned binding
    // to match this type.
    return (ChallengeCompletionCommonBinding)bind(component, view, R.layout.challenge_completion_common);
  }
}
