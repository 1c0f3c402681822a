/*
 * Implements the program reward dialog binding over 13 slots. Slot 0 is the root layout, 1 the
 * content container holding the see-detail include at 4, 2 the close button and 3 the confetti
 * view; slots 5 to 12 come from the id table. The constructor passes ten of these to the base
 * class, wraps the close button and confetti when present, and marks the binding dirty. Every pass
 * clears mDirtyFlags and runs the see-detail include's bindings, which also receives invalidation,
 * pending checks and the lifecycle owner.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.move.R;

public class FragmentChallengeCompletionProgramRewardDialogBindingImpl extends FragmentChallengeCompletionProgramRewardDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The see-detail include sits inside slot 1, the content container, and fills slot 4.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"challenge_completion_see_detail"},
            new int[] {4},
            new int[] {R.layout.challenge_completion_see_detail});
        // Slots 5 to 12 are filled by id; each number must match the bindings index cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completionProgramScrollView, 5);
        sViewsWithIds.put(R.id.completionProgramTitleTv, 6);
        sViewsWithIds.put(R.id.completionProgramCardView, 7);
        sViewsWithIds.put(R.id.completionProgramContainer, 8);
        sViewsWithIds.put(R.id.completionProgramDescriptionContainer, 9);
        sViewsWithIds.put(R.id.completionProgramRewardIcon, 10);
        sViewsWithIds.put(R.id.completionProgramDescriptionTv, 11);
        sViewsWithIds.put(R.id.completionProgramDetailClickArea, 12);
    }
    @Nullable
    private final com.teldelor.move5.databinding.ConfettiLayoutBinding confettiLayout;
    @Nullable
    private final com.teldelor.move5.databinding.FullScreenDialogCloseButtonBinding fullScreenCloseButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChallengeCompletionProgramRewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots in one walk of the root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeCompletionProgramRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local field ids; id 0, the see-detail include, is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.teldelor.move5.databinding.ChallengeCompletionSeeDetailBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the see-detail include, whose full changes arrive
        // under local id 0.
        setContainedBinding(this.challengeCompletionSeeDetail);
        // Only the content container and the root, which were not found by id, have their tags
        // cleared.
        this.contentContainer.setTag(null);
        // The close button in slot 2 is bound only if found; otherwise the field remains null.
        this.fullScreenCloseButton = (bindings[2] != null) ? com.teldelor.move5.databinding.FullScreenDialogCloseButtonBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Confetti in slot 3 follows the same rule: it is bound when present, else null.
        this.confettiLayout = (bindings[3] != null) ? com.teldelor.move5.databinding.ConfettiLayoutBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Schedules the first pass so the see-detail include is bound once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value forces a pass, because executeBindings never tests individual
            // bits.
            mDirtyFlags = 0x2L;
        }
        challengeCompletionSeeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the see-detail include also counts as pending here.
        if (challengeCompletionSeeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the see-detail include shares this binding's lifecycle owner.
        challengeCompletionSeeDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChallengeCompletionSeeDetailChanged((com.teldelor.move5.databinding.ChallengeCompletionSeeDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChallengeCompletionSeeDetailChanged(ChallengeCompletionSeeDetailBinding ChallengeCompletionSeeDetail, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 after a full change in the include, keeping hasPendingBindings true
                    // until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared without being read, since no expressions here depend on the bits; the
            // include is then bound in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(challengeCompletionSeeDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeCompletionSeeDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
