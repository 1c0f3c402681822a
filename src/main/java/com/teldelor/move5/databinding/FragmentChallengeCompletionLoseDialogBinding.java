/*
 * Declares the abstract data-binding base for the lose dialog layout and exposes its included
 * common section as a final field. Both inflate methods go through ViewDataBinding.inflateInternal
 * with the lose dialog layout, and the result is cast to this type. The shorter method supplies
 * DataBindingUtil's default binding component.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class FragmentChallengeCompletionLoseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ChallengeCompletionCommonBinding challengeCompletionCommon;

    /**
     * The base class is set up first, then the included common binding is kept for callers and for
     * the implementing subclass.
     */
    protected FragmentChallengeCompletionLoseDialogBinding(Object obj, View view, int i, ChallengeCompletionCommonBinding challengeCompletionCommonBinding) {
        super(obj, view, i);
        this.challengeCompletionCommon = challengeCompletionCommonBinding;
    }

    @NonNull
    public static FragmentChallengeCompletionLoseDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChallengeCompletionLoseDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentChallengeCompletionLoseDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_challenge_completion_lose_dialog, viewGroup, z, obj);
    }
}
