/*
 * Declares the views of the three-level progress layout as public final fields and keeps the view
 * model that its implementing binding reads from. The constructor only stores the views it is
 * given. Mapping them from the layout, choosing the local field count and filling the views all
 * happen in the implementing class, which also supplies setViewModel.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MoveProgramDetailsProgressBarBinding extends ViewDataBinding {
    /**
     * The animation view for current progress is found by id only; no binding expression writes to
     * it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView currentProgress;
    /**
     * The four dots are likewise held for callers only; the implementing class binds nothing to
     * them.
     */
    @NonNull
    public final android.widget.ImageView dotLevel0;
    @NonNull
    public final android.widget.ImageView dotLevel1;
    @NonNull
    public final android.widget.ImageView dotLevel2;
    @NonNull
    public final android.widget.ImageView dotLevel3;
    /**
     * Receives a fixed localized caption on each full rebind.
     */
    @NonNull
    public final android.widget.TextView getMovingText;
    /**
     * Each level has a step-achieved text, a minimum-step text, a discount text and a label. Only
     * the discount text changes with the view model; the rest are written on full rebinds.
     */
    @NonNull
    public final android.widget.TextView level1StepAchievedText;
    @NonNull
    public final android.widget.TextView level1MinimumStepText;
    @NonNull
    public final android.widget.TextView level1DiscountText;
    @NonNull
    public final android.widget.ProgressBar level1Progress;
    @NonNull
    public final android.widget.TextView level1Label;
    @NonNull
    public final android.widget.TextView level2StepAchievedText;
    @NonNull
    public final android.widget.TextView level2MinimumStepText;
    @NonNull
    public final android.widget.TextView level2DiscountText;
    @NonNull
    public final android.widget.ProgressBar level2Progress;
    @NonNull
    public final android.widget.TextView level2Label;
    @NonNull
    public final android.widget.TextView level3StepAchievedText;
    @NonNull
    public final android.widget.TextView level3MinimumStepText;
    @NonNull
    public final android.widget.TextView level3DiscountText;
    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references; no
     * binding expression here sets it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group level3Group;
    @NonNull
    public final android.widget.ProgressBar level3Progress;
    @NonNull
    public final android.widget.TextView level3Label;
    /**
     * The root of the included layout, held at slot 0 of the binding array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the last value passed to setViewModel, possibly null. The fragment binding sets it on
     * its own view-model passes.
     */
    protected com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel mViewModel;

    /**
     * The argument order must match the order of casts in the implementing constructor, because
     * views are passed by position.
     */
    protected MoveProgramDetailsProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView currentProgress
        , android.widget.ImageView dotLevel0
        , android.widget.ImageView dotLevel1
        , android.widget.ImageView dotLevel2
        , android.widget.ImageView dotLevel3
        , android.widget.TextView getMovingText
        , android.widget.TextView level1StepAchievedText
        , android.widget.TextView level1MinimumStepText
        , android.widget.TextView level1DiscountText
        , android.widget.ProgressBar level1Progress
        , android.widget.TextView level1Label
        , android.widget.TextView level2StepAchievedText
        , android.widget.TextView level2MinimumStepText
        , android.widget.TextView level2DiscountText
        , android.widget.ProgressBar level2Progress
        , android.widget.TextView level2Label
        , android.widget.TextView level3StepAchievedText
        , android.widget.TextView level3MinimumStepText
        , android.widget.TextView level3DiscountText
        , androidx.constraintlayout.widget.Group level3Group
        , android.widget.ProgressBar level3Progress
        , android.widget.TextView level3Label
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentProgress = currentProgress;
        this.dotLevel0 = dotLevel0;
        this.dotLevel1 = dotLevel1;
        this.dotLevel2 = dotLevel2;
        this.dotLevel3 = dotLevel3;
        this.getMovingText = getMovingText;
        this.level1StepAchievedText = level1StepAchievedText;
        this.level1MinimumStepText = level1MinimumStepText;
        this.level1DiscountText = level1DiscountText;
        this.level1Progress = level1Progress;
        this.level1Label = level1Label;
        this.level2StepAchievedText = level2StepAchievedText;
        this.level2MinimumStepText = level2MinimumStepText;
        this.level2DiscountText = level2DiscountText;
        this.level2Progress = level2Progress;
        this.level2Label = level2Label;
        this.level3StepAchievedText = level3StepAchievedText;
        this.level3MinimumStepText = level3MinimumStepText;
        this.level3DiscountText = level3DiscountText;
        this.level3Group = level3Group;
        this.level3Progress = level3Progress;
        this.level3Label = level3Label;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the discount texts are
     * only updated on the next pass.
     */
    public abstract void setViewModel(@Nullable com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel viewModel);
    /**
     * Returns the stored value directly, so it is null before the first setViewModel call.
     */
    @Nullable
    public com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
