/*
 * Shows a challenge's progress section by pushing seven values onto its views: six strings into
 * text views and an Integer percentage into the progress bar. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and writes only the views whose bit, or the default bit
 * 0x80, is set. The constructor ends with invalidateAll, which sets 0x80, so the first pass writes
 * every view plus four fixed localized labels.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class EpoxyLayoutChallengeOnGoingProgressSectionBindingImpl extends EpoxyLayoutChallengeOnGoingProgressSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives two views that have ids but no binding expression slots 12 and 13 of the bindings
        // array, so mapBindings can find them; they reach the superclass as the end container and
        // the barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marketChallengeProgressBarrier, 12);
        sViewsWithIds.put(R.id.marketChallengeEndContainer, 13);
    }
    /**
     * The root layout in slot 0; the superclass has no public field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits 0 to 6 each mark one changed variable and bit 7 marks a full refresh. The starting
     * value -1 only lasts until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public EpoxyLayoutChallengeOnGoingProgressSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13; it must exceed the highest
        // slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutChallengeOnGoingProgressSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. The casts must follow the
        // superclass constructor's parameter order, not slot order: slot 1 becomes labelView, slot
        // 6 descriptionHtmlView, slot 13 the end container, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are in fields.
        this.labelView.setTag(null);
        this.descriptionHtmlView.setTag(null);
        this.fourthTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.progressBar.setTag(null);
        this.secondHtmlView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come after every
        // field is assigned, because the rebind it schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x80 alone already selects every view: each
                // test in executeBindings includes 0x80 in its mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can ever report a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for an unknown id, so the
        // caller can tell the variable was not taken. The cast throws ClassCastException on a
        // wrong type; for example, id 65 must be given an Integer, while the other six ids take
        // Strings.
        boolean variableSet = true;
            if (17 == variableId) {
                setCurrentProgress((String) variable);
            }
            else if (19 == variableId) {
                setDateRemaining((String) variable);
            }
            else if (74 == variableId) {
                setStartDate((String) variable);
            }
            else if (65 == variableId) {
                setProgressInPercentage((Integer) variable);
            }
            else if (64 == variableId) {
                setProgressCompleted((String) variable);
            }
            else if (24 == variableId) {
                setEndDate((String) variable);
            }
            else if (76 == variableId) {
                setTargetProgress((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCurrentProgress(@Nullable String CurrentProgress) {
        // The value is stored before its bit is set, so a binding pass that sees the bit also
        // reads the new value. notifyPropertyChanged(17) informs listeners of that id, and
        // requestRebind schedules executeBindings. The other six setters follow the same steps,
        // each with its own bit and id.
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDateRemaining(@Nullable String DateRemaining) {
        this.mDateRemaining = DateRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setProgressInPercentage(@Nullable Integer ProgressInPercentage) {
        // null is accepted here; it only becomes 0 when unboxed during binding.
        this.mProgressInPercentage = ProgressInPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setProgressCompleted(@Nullable String ProgressCompleted) {
        this.mProgressCompleted = ProgressCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTargetProgress(@Nullable String TargetProgress) {
        this.mTargetProgress = TargetProgress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so this pass uses one consistent set of values even
        // if a setter runs meanwhile.
        java.lang.String currentProgress = mCurrentProgress;
        java.lang.String dateRemaining = mDateRemaining;
        java.lang.String startDate = mStartDate;
        java.lang.Integer progressInPercentage = mProgressInPercentage;
        java.lang.String progressCompleted = mProgressCompleted;
        java.lang.String endDate = mEndDate;
        java.lang.String targetProgress = mTargetProgress;

        int progressInPercentageUnboxed = 0;
        // Each mask is one variable's bit plus 0x80. For example, after only setDateRemaining,
        // dirtyFlags is 0x2: only the 0x82 test passes, so only descriptionHtmlView is rewritten.
        boolean flag_currentProgress = (dirtyFlags & 0x81L) != 0;
        boolean flag_dateRemaining = (dirtyFlags & 0x82L) != 0;
        boolean flag_startDate = (dirtyFlags & 0x84L) != 0;
        boolean flag_progressInPercentage = (dirtyFlags & 0x88L) != 0;

        if (flag_progressInPercentage) {
            // safeUnbox turns a null Integer into 0, so a missing percentage shows an empty bar
            // instead of throwing.
            progressInPercentageUnboxed = safeUnbox(progressInPercentage);
        }
        boolean flag_progressCompleted = (dirtyFlags & 0x90L) != 0;
        boolean flag_endDate = (dirtyFlags & 0xa0L) != 0;
        boolean flag_targetProgress = (dirtyFlags & 0xc0L) != 0;
        if (flag_currentProgress) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, currentProgress);
        }
        if (flag_dateRemaining) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionHtmlView, dateRemaining);
        }
        if (flag_endDate) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, endDate);
        }
        // These four labels use fixed localization keys that no variable changes, so they are
        // written only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.thirdTextView, com.teldelor.newmove.tool.localisation.LocalizationKey.MarketChallengeEndDateLabel);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.secondTextView, com.teldelor.newmove.tool.localisation.LocalizationKey.MarketChallengeStartDateLabel);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.fifthTextView, com.teldelor.newmove.tool.localisation.LocalizationKey.MarketChallengeInProgressStepsSeparator);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.sixthTextView, com.teldelor.newmove.tool.localisation.LocalizationKey.MarketChallengeInProgressStepsLabel);
        }
        if (flag_progressInPercentage) {
            // Passed as is; ProgressBar itself clamps values outside 0..max.
            this.progressBar.setProgress(progressInPercentageUnboxed);
        }
        if (flag_progressCompleted) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondHtmlView, progressCompleted);
        }
        if (flag_startDate) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, startDate);
        }
        if (flag_targetProgress) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhTextView, targetProgress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currentProgress
        flag 1 (0x2L): dateRemaining
        flag 2 (0x4L): startDate
        flag 3 (0x8L): progressInPercentage
        flag 4 (0x10L): progressCompleted
        flag 5 (0x20L): endDate
        flag 6 (0x40L): targetProgress
        flag 7 (0x80L): defaultBindValue
    flag mapping end*/
}
