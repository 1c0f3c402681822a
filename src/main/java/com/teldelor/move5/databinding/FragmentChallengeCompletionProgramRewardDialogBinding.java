/*
 * Declares the abstract data-binding base for the program reward dialog, holding the see-detail
 * include and nine views of the layout as final fields. The protected constructor stores them in
 * its parameter order. The inflate methods build the reward dialog layout through
 * ViewDataBinding.inflateInternal and cast the result; the shorter one supplies DataBindingUtil's
 * default component.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class FragmentChallengeCompletionProgramRewardDialogBinding extends ViewDataBinding {
    @NonNull
    public final ChallengeCompletionSeeDetailBinding challengeCompletionSeeDetail;

    @NonNull
    public final CardView completionProgramCardView;

    @NonNull
    public final ConstraintLayout completionProgramContainer;

    @NonNull
    public final ConstraintLayout completionProgramDescriptionContainer;

    @NonNull
    public final TextView completionProgramDescriptionTv;

    @NonNull
    public final View completionProgramDetailClickArea;

    @NonNull
    public final ImageView completionProgramRewardIcon;

    @NonNull
    public final ScrollView completionProgramScrollView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView completionProgramTitleTv;

    /**
     * Each argument goes to the field of the same position. The implementing class passes slot 1
     * as contentContainer and slot 6 as completionProgramTitleTv, so its casts must follow this
     * order or views land in the wrong fields.
     */
    protected FragmentChallengeCompletionProgramRewardDialogBinding(Object obj, View view, int i, ChallengeCompletionSeeDetailBinding challengeCompletionSeeDetailBinding, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, View view2, ImageView imageView, ScrollView scrollView, ConstraintLayout constraintLayout3, TextView textView2) {
        super(obj, view, i);
        this.challengeCompletionSeeDetail = challengeCompletionSeeDetailBinding;
        this.completionProgramCardView = cardView;
        this.completionProgramContainer = constraintLayout;
        this.completionProgramDescriptionContainer = constraintLayout2;
        this.completionProgramDescriptionTv = textView;
        this.completionProgramDetailClickArea = view2;
        this.completionProgramRewardIcon = imageView;
        this.completionProgramScrollView = scrollView;
        this.contentContainer = constraintLayout3;
        this.completionProgramTitleTv = textView2;
    }

    @NonNull
    public static FragmentChallengeCompletionProgramRewardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChallengeCompletionProgramRewardDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast succeeds only if the reward dialog layout is bound to this type;
        // inflateInternal picks the concrete class.
        return (FragmentChallengeCompletionProgramRewardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_challenge_completion_program_reward_dialog, viewGroup, z, obj);
    }
}
