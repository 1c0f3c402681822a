/*
 * Binds three nullable variables of a self-challenge history row to its views and rewrites only
 * the views whose inputs changed. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings() then takes and clears the flags under the lock and writes
 * each view whose mask overlaps them. The timeline-top view's visibility follows the Boolean and
 * the two text views take the two strings. The period label gets a fixed localization key, written
 * only on a full invalidate. The sViewsWithIds table and the 9-slot bindings array fix which slot
 * holds which view.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.move.R;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutSelfChallengeHistoryItemBindingImpl extends EpoxyLayoutSelfChallengeHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids map to slots 5 to 8 of the bindings array, for views located by id; the
        // constructor casts those slots, for example slot 6 to the CardView.
        sViewsWithIds.put(R.id.selfChallengeHistoryTimelineIndicator, 5);
        sViewsWithIds.put(R.id.selfChallengeHistoryCardView, 6);
        sViewsWithIds.put(R.id.selfChallengeHistoryTickIcon, 7);
        sViewsWithIds.put(R.id.selfChallengeHistoryRegularLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView periodTextView;

    public EpoxyLayoutSelfChallengeHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots, one for each view index 0 to 8
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutSelfChallengeHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each located view has its tag cleared, so after binding the tag is free for other use.
        this.rootLayout.setTag(null);
        this.periodTextView = (android.widget.TextView) bindings[3];
        this.periodTextView.setTag(null);
        this.periodLabel.setTag(null);
        this.timelineTop.setTag(null);
        this.contentLabel.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from the
        // view later.
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass in executeBindings()
        // writes every view, including the constant label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the invalidate-all bit 0x8. Every
                // check in executeBindings() includes 0x8, so all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, even a variable bit that no mask in
            // executeBindings() tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 42, 63 and 50 go to the three typed setters, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setIsShowLastItemTimeLine((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setPeriodText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setItemContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLastItemTimeLine(@Nullable java.lang.Boolean IsShowLastItemTimeLine) {
        this.isShowLastItemTimeLine = IsShowLastItemTimeLine;
        synchronized(this) {
            // Bit 0x1 is tested only through mask 0x9, so this change updates only timelineTop's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPeriodText(@Nullable java.lang.String PeriodText) {
        this.periodText = PeriodText;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, which rewrites contentLabel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setItemContent(@Nullable java.lang.String ItemContent) {
        this.itemContent = ItemContent;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, which rewrites periodTextView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means a setter that runs while the views are
            // written sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isShowLastItemTimeLine = this.isShowLastItemTimeLine;
        java.lang.String periodText = this.periodText;
        java.lang.String itemContent = this.itemContent;
        int isShowLastItemTimeLineViewVISIBLEViewGONE = 0;

        // Example: after only setIsShowLastItemTimeLine(true) the flags are 0x1. Since 0x1 & 0x9
        // is nonzero, the value unboxes to true and timelineTop gets VISIBLE. Since 0x1 & 0xc and
        // 0x1 & 0xa are zero, both texts are left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                // a null flag counts as false
                boolean isShowLastItemTimeLineBooleanValue = ViewDataBinding.safeUnbox(isShowLastItemTimeLine);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isShowLastItemTimeLineBooleanValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isShowLastItemTimeLine.booleanValue() ? View.VISIBLE : View.GONE
                isShowLastItemTimeLineViewVISIBLEViewGONE = ((isShowLastItemTimeLineBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.periodTextView, itemContent);
        }
        // The label depends on no variable, so it is written only when 0x8 is set, which happens
        // after construction or invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {

                BindingAdaptersKt.setTextKey(this.periodLabel, com.teldelor.newmove.tool.localisation.LocalizationKey.SelfSetChallengeHistoryAchievedTarget);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.timelineTop.setVisibility(isShowLastItemTimeLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.contentLabel, periodText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLastItemTimeLine
        flag 1 (0x2L): periodText
        flag 2 (0x4L): itemContent
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isShowLastItemTimeLine.booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowLastItemTimeLine.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
