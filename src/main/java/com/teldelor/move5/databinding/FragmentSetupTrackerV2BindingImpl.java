/*
 * Concrete binding for the tracker setup layout. The public constructor asks mapBindings for a
 * sixteen-slot array, with each view listed in sViewsWithIds at its slot and the root at slot 0.
 * The private constructor casts each slot into the matching base-class field. No data is bound, so
 * the dirty-flag methods only set and clear a single pending bit.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.TeldelorScrollView;
import com.teldelor.newmove.widget.TrackerSelectionRow;

public class FragmentSetupTrackerV2BindingImpl extends FragmentSetupTrackerV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array returned by mapBindings, and field names do not always
        // match ids. For example, headerImage takes headerImageView from slot 3, guidelineText
        // takes guidelineTextView from slot 8, and skipText takes skipTextView from slot 15.
        sViewsWithIds.put(R.id.composeView, 1);
        sViewsWithIds.put(com.appsflyer.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.headerImageView, 3);
        sViewsWithIds.put(R.id.headerLabel, 4);
        sViewsWithIds.put(R.id.googleFitView, 5);
        sViewsWithIds.put(R.id.samsungHealthView, 6);
        sViewsWithIds.put(R.id.guidelineContainerView, 7);
        sViewsWithIds.put(R.id.guidelineTextView, 8);
        sViewsWithIds.put(R.id.otherTrackersTextView, 9);
        sViewsWithIds.put(R.id.fitbitView, 10);
        sViewsWithIds.put(R.id.googleHealthView, 11);
        sViewsWithIds.put(R.id.garminView, 12);
        sViewsWithIds.put(R.id.needHelp, 13);
        sViewsWithIds.put(R.id.ctaContainer, 14);
        sViewsWithIds.put(R.id.skipTextView, 15);
    }
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0 has no public field in the base class, so it is held here.
     */
    private final LinearLayout rootLayout;

    public FragmentSetupTrackerV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSetupTrackerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot indices jump
        // around; for example, ctaContainer reads slot 14 right after composeView reads slot 1.
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (LinearLayout) bindings[14]
            , (TrackerSelectionRow) bindings[10]
            , (TrackerSelectionRow) bindings[12]
            , (TrackerSelectionRow) bindings[5]
            , (TrackerSelectionRow) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LocalizationHTMLTextView) bindings[13]
            , (TextView) bindings[9]
            , (TrackerSelectionRow) bindings[6]
            , (TeldelorScrollView) bindings[2]
            , (LocalizationHTMLTextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find slot 0. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
