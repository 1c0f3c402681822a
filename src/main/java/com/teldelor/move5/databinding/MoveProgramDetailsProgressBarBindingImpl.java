/*
 * Fills the three-level progress layout from its view model without observing anything. A full
 * rebind writes the fixed localized captions and the per-level labels, which are built from the
 * level key with the arguments "1" to "3". A new view model or a full rebind re-reads the three
 * discount keys and writes them into the discount texts. The fragment binding that includes this
 * layout sets the view model and runs this pass from its own executeBindings(), so the two stay in
 * step.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Progress-bar binding with no observed LiveData (local field count 0). Its views change only
 * through setViewModel or invalidateAll(). Flag 0x1 is viewModel and 0x2 is a full rebind.
 */
public class MoveProgramDetailsProgressBarBindingImpl extends MoveProgramDetailsProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No layouts are included. The nine views with ids but no expressions (dots, progress
        // bars, group, animation) are placed by id at slots 14–22, after the 14 views with
        // expressions at 0–13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldelor.move.R.id.level3Progress, 14);
        sViewsWithIds.put(com.teldelor.move.R.id.level2Progress, 15);
        sViewsWithIds.put(com.teldelor.move.R.id.level1Progress, 16);
        sViewsWithIds.put(com.teldelor.move.R.id.dotLevel3, 17);
        sViewsWithIds.put(com.teldelor.move.R.id.dotLevel2, 18);
        sViewsWithIds.put(com.teldelor.move.R.id.dotLevel1, 19);
        sViewsWithIds.put(com.teldelor.move.R.id.dotLevel0, 20);
        sViewsWithIds.put(com.teldelor.move.R.id.level3Group, 21);
        sViewsWithIds.put(com.teldelor.move.R.id.currentProgress, 22);
    }

    public MoveProgramDetailsProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots in total, numbered 0–22; the private constructor unpacks them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MoveProgramDetailsProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Each slot must match its parameter position; for example, slot 22 is currentProgress and
        // slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags that let mapBindings place these 14 views are cleared now that each
        // view is held in a field.
        this.getMovingText.setTag(null);
        this.level1DiscountText.setTag(null);
        this.level1Label.setTag(null);
        this.level1MinimumStepText.setTag(null);
        this.level1StepAchievedText.setTag(null);
        this.level2DiscountText.setTag(null);
        this.level2Label.setTag(null);
        this.level2MinimumStepText.setTag(null);
        this.level2StepAchievedText.setTag(null);
        this.level3DiscountText.setTag(null);
        this.level3Label.setTag(null);
        this.level3MinimumStepText.setTag(null);
        this.level3StepAchievedText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass writes every caption and, through the 0x3 mask, every
        // discount text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten, not OR-ed, because 0x2 already covers both blocks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no contained bindings, so only this mask decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id sets nothing and returns false.
        boolean variableSet = true;
        // 84 is the generated id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment binding calls this on each of its 0xc0 passes. Setting 0x1 alone refreshes only
     * the three discount texts; the fixed captions need 0x2.
     */
    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields registered, no observable change can reach this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask to zero under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldelor.newmove.tool.localisation.LocalizationKey viewModelMoveProgramLevel3DiscountKey = null;
        com.teldelor.newmove.tool.localisation.LocalizationKey viewModelMoveProgramLevel1DiscountKey = null;
        // The view model is read once into a local, so all three keys come from the same object
        // even if setViewModel runs during the pass.
        com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel viewModel = mViewModel;
        com.teldelor.newmove.tool.localisation.LocalizationKey viewModelMoveProgramLevel2DiscountKey = null;

        // Either bit re-reads all three discount keys. With a null view model they stay null, and
        // setTextKey receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moveProgramLevel1DiscountKey
                    viewModelMoveProgramLevel1DiscountKey = viewModel.getMoveProgramLevel1DiscountKey();
                    // read viewModel.moveProgramLevel2DiscountKey
                    viewModelMoveProgramLevel2DiscountKey = viewModel.getMoveProgramLevel2DiscountKey();
                    // read viewModel.moveProgramLevel3DiscountKey
                    viewModelMoveProgramLevel3DiscountKey = viewModel.getMoveProgramLevel3DiscountKey();
                }
        }
        // These writes depend on no variable, so they run only on a full rebind. For example,
        // after setViewModel the mask is 0x1, and 0x1 & 0x2 is 0, so they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.getMovingText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramGetMoving);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level1StepAchievedText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramStepAchieved);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level1MinimumStepText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramProgramMinimumStep);
            // Each label passes its level number as a string argument alongside the
            // MoveProgramLevel key.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setFormattedText(this.level1Label, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramLevel, "1");
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level2StepAchievedText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramStepAchieved);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level2MinimumStepText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramProgramMinimumStep);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setFormattedText(this.level2Label, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramLevel, "2");
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level3StepAchievedText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramStepAchieved);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level3MinimumStepText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramProgramMinimumStep);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setFormattedText(this.level3Label, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramLevel, "3");
        }
        // Uses the same 0x3 mask as the read block, so the keys written are always the ones just
        // read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level1DiscountText, viewModelMoveProgramLevel1DiscountKey);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level2DiscountText, viewModelMoveProgramLevel2DiscountKey);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.level3DiscountText, viewModelMoveProgramLevel3DiscountKey);
        }
    }
}
