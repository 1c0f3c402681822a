/*
 * Implements the lose dialog binding. The constructor maps three slots from the root: the root
 * layout at 0, the close-button view at 1 and the common include at 2. It wraps the close button
 * in its own binding when present, then marks the binding dirty. With no variables or expressions
 * of its own, each pass only clears mDirtyFlags and runs the common include's bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to that include.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldelor.move.R;

public class FragmentChallengeCompletionLoseDialogBindingImpl extends FragmentChallengeCompletionLoseDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"challenge_completion_common"},
            new int[] {2},
            new int[] {R.layout.challenge_completion_common});
        // No slot here is filled by id lookup.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.teldelor.move5.databinding.FullScreenDialogCloseButtonBinding fullScreenCloseButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChallengeCompletionLoseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeCompletionLoseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.teldelor.move5.databinding.ChallengeCompletionCommonBinding) bindings[2]
            );
        // The close button is bound with its plain bind method only if mapBindings filled slot 1;
        // otherwise the field stays null, which is why it is Nullable.
        this.fullScreenCloseButton = (bindings[1] != null) ? com.teldelor.move5.databinding.FullScreenDialogCloseButtonBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the common include; a full change there arrives
        // through onFieldChange with local id 0.
        setContainedBinding(this.challengeCompletionCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings never tests the bits, so any nonzero value simply forces the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        challengeCompletionCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the common include also counts as pending here.
        if (challengeCompletionCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        challengeCompletionCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChallengeCompletionCommonChanged((com.teldelor.move5.databinding.ChallengeCompletionCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChallengeCompletionCommonChanged(ChallengeCompletionCommonBinding ChallengeCompletionCommon, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 keeps hasPendingBindings true until the next pass clears the
                    // flags.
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
            // The flags are cleared without being read because nothing here depends on them, and
            // then the include is bound in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(challengeCompletionCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeCompletionCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
