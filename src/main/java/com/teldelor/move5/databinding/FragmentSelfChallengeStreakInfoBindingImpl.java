/*
 * Fills the streak info binding from its layout and sets three fixed localization keys. The
 * constructor puts each view into its field from the bindings array, clears the tags of the bound
 * text views, tags the root scroll view, and calls invalidateAll so the first executeBindings
 * applies the keys. After that pass the mask is 0, and nothing is rebound until invalidateAll runs
 * again.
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

public class FragmentSelfChallengeStreakInfoBindingImpl extends FragmentSelfChallengeStreakInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final TextView watchTutorialText;
    private final TextView howToText;

    static {
        sIncludes = null;
        // Views with an id but no binding take slots 4 to 12. R.id.title1 and R.id.title2 land in
        // slots 9 and 11, which become title1Text and title2Text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.watchTutorialBtn, 5);
        sViewsWithIds.put(R.id.watchTutorialIcon, 6);
        sViewsWithIds.put(R.id.bigIcon, 7);
        sViewsWithIds.put(R.id.activeDot, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.content1, 10);
        sViewsWithIds.put(R.id.title2, 11);
        sViewsWithIds.put(R.id.content2, 12);
    }

    public FragmentSelfChallengeStreakInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length, one above the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSelfChallengeStreakInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (LocalizationHTMLTextView) bindings[10]
                , (LocalizationHTMLTextView) bindings[12]
                , (TextView) bindings[1]
                , (ScrollView) bindings[0]
                , (LocalizationHTMLTextView) bindings[9]
                , (LocalizationHTMLTextView) bindings[11]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // gettingStreaksText (slot 1), watchTutorialText (slot 2) and howToText (slot 3) are the
        // only views with bound keys, so only their tags are cleared.
        this.gettingStreaksText.setTag(null);
        this.watchTutorialText = (TextView) bindings[2];
        this.watchTutorialText.setTag(null);
        this.howToText = (TextView) bindings[3];
        this.howToText.setTag(null);
        // The root scroll view takes the tag "scrollingView" instead of a cleared tag, so a search
        // for that tag finds it.
        this.scrollView.setTag("scrollingView");
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set rather than ORed, since bit 1 is the only bit this binding uses.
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
        // Accepts and ignores every variable, returning true.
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
        // Bit 1, set only by invalidateAll, is the only bit checked; when it is clear the pass
        // changes no view.
        if ((mDirtyFlags & 1L) != 0) {
            BindingAdaptersKt.setTextKey(this.gettingStreaksText, LocalizationKey.SelfSetChallengeInfoStreakGettingStreaks);
            BindingAdaptersKt.setTextKey(this.watchTutorialText, LocalizationKey.SelfSetChallengeInfoStreakWatchTutorial);
            BindingAdaptersKt.setTextKey(this.howToText, LocalizationKey.SelfSetChallengeInfoStreakHowTo);
        }
    }
}
