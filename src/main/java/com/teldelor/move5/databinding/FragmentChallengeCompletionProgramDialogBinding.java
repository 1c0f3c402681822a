/*
 * Declares the abstract data-binding base for the program completion dialog and holds its included
 * common section as a final field. inflate fills in DataBindingUtil's default component and defers
 * to inflateWithComponent. That method inflates the program dialog layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class FragmentChallengeCompletionProgramDialogBinding extends ViewDataBinding {
    @NonNull
    public final ChallengeCompletionCommonBinding challengeCompletionCommon;

    /**
     * The super call runs first, then the included common binding is stored for callers and the
     * implementing subclass.
     */
    protected FragmentChallengeCompletionProgramDialogBinding(Object obj, View view, int i, ChallengeCompletionCommonBinding challengeCompletionCommonBinding) {
        super(obj, view, i);
        this.challengeCompletionCommon = challengeCompletionCommonBinding;
    }

    @NonNull
    public static FragmentChallengeCompletionProgramDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChallengeCompletionProgramDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentChallengeCompletionProgramDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_challenge_completion_program_dialog, viewGroup, z, obj);
    }
}
