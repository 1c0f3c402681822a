/*
 * Fills the reward info binding from its layout and sets six fixed localization keys on its text
 * views. The constructor places each view from the bindings array, clears or sets tags, and calls
 * invalidateAll. executeBindings applies the keys when bit 1 is pending, then has nothing to do
 * until invalidateAll runs again. No variables or observable fields are bound.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class FragmentSelfChallengeRewardInfoBindingImpl extends FragmentSelfChallengeRewardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the fixed keys as pending; guarded by synchronized(this) after construction.
     */
    private long mDirtyFlags;
    private final TextView watchTutorialText;
    private final TextView howToText;

    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 7 to 14. Slots 0 to 6 hold the
        // root and the six views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.watchTutorialBtn, 8);
        sViewsWithIds.put(R.id.watchTutorialIcon, 9);
        sViewsWithIds.put(R.id.bigIcon, 10);
        sViewsWithIds.put(R.id.dot1, 11);
        sViewsWithIds.put(R.id.dot2, 12);
        sViewsWithIds.put(R.id.table, 13);
        sViewsWithIds.put(R.id.content2, 14);
    }

    public FragmentSelfChallengeRewardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSelfChallengeRewardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (LocalizationHTMLTextView) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ScrollView) bindings[0]
                , (LocalizationHTMLTextView) bindings[5]
                , (LocalizationHTMLTextView) bindings[6]
                , (LinearLayout) bindings[13]
                , (LocalizationHTMLTextView) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        // watchTutorialText and howToText are held only by this class, taken from slots 2 and 3.
        this.watchTutorialText = (TextView) bindings[2];
        this.watchTutorialText.setTag(null);
        this.howToText = (TextView) bindings[3];
        this.howToText.setTag(null);
        // The root scroll view gets the string tag "scrollingView" instead of a cleared tag, so a
        // search for that tag finds it.
        this.scrollView.setTag("scrollingView");
        this.subTitle1Text.setTag(null);
        this.subTitle2Text.setTag(null);
        this.titleText.setTag(null);
        this.unlockingText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set rather than ORed, which is enough here because bit 1 is the only bit used.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id and value are accepted and ignored; the result is true even though nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs on the first pass after construction and after each invalidateAll. Any other pass
        // finds the mask at 0 and changes no view.
        if ((mDirtyFlags & 1L) != 0) {
            BindingAdaptersKt.setTextKey(this.watchTutorialText, LocalizationKey.SelfSetChallengeInfoRewardWatchTutorial);
            BindingAdaptersKt.setTextKey(this.howToText, LocalizationKey.SelfSetChallengeInfoRewardHowTo);
            BindingAdaptersKt.setTextKey(this.subTitle1Text, LocalizationKey.SelfSetChallengeInfoRewardSubTitle1);
            BindingAdaptersKt.setTextKey(this.subTitle2Text, LocalizationKey.SelfSetChallengeInfoRewardSubTitle2);
            BindingAdaptersKt.setTextKey(this.titleText, LocalizationKey.SelfSetChallengeInfoRewardTitle);
            BindingAdaptersKt.setTextKey(this.unlockingText, LocalizationKey.SelfSetChallengeInfoRewardUnlocking);
        }
    }
}
