/*
 * Binds a title section: the back listener becomes the click handler of challengeImage, the
 * subtitle and title strings go into their HTML text views, and the image URL is loaded into a
 * separate ImageView. Each setter sets one dirty bit (0x1 to 0x8), and executeBindings writes only
 * the views whose bit, or the default 0x10, is set. No observable fields are watched, so changes
 * arrive only through the setters.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class EpoxyLayoutChallengeTitleSectionBindingImpl extends EpoxyLayoutChallengeTitleSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // challengeTitleArea has an id but no binding, so slot 5 lets mapBindings pass it on as
        // titleContainer.
        sViewsWithIds.put(R.id.challengeTitleArea, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 holds the ImageView that shows the loaded image; the click listener goes on
     * challengeImage in slot 4 instead.
     */
    private final android.widget.ImageView mboundView3;

    private long mDirtyFlags = -1L;
    public EpoxyLayoutChallengeTitleSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots, numbered 0 to 5, which matches the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutChallengeTitleSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 4 becomes challengeImage, 2
        // subtitleView, 5 titleContainer and 1 titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[1]
            );
        this.challengeImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single default bit 0x10 is part of every mask in executeBindings, so all
                // four bindings run on the next pass.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are not in member order: 7 is the image URL and 8 is the subtitle. An unknown id
        // returns false and a wrong type throws ClassCastException.
        boolean variableSet = true;
            if (4 == variableId) {
                setBackListener((android.view.View.OnClickListener) variable);
            }
            else if (8 == variableId) {
                setChallengeSubtitle((String) variable);
            }
            else if (7 == variableId) {
                setChallengeImageUrl((String) variable);
            }
            else if (9 == variableId) {
                setChallengeTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBackListener(@Nullable android.view.View.OnClickListener BackListener) {
        // Each setter stores first, then sets its bit under the lock, so the next binding pass
        // reads the new value.
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChallengeSubtitle(@Nullable java.lang.String ChallengeSubtitle) {
        this.mChallengeSubtitle = ChallengeSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setChallengeImageUrl(@Nullable java.lang.String ChallengeImageUrl) {
        this.mChallengeImageUrl = ChallengeImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChallengeTitle(@Nullable java.lang.String ChallengeTitle) {
        this.mChallengeTitle = ChallengeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter called mid-pass sets a bit for the
            // following pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backListener = mBackListener;
        java.lang.String challengeSubtitle = mChallengeSubtitle;
        java.lang.String challengeImageUrl = mChallengeImageUrl;
        java.lang.String challengeTitle = mChallengeTitle;

        boolean flag_challengeSubtitle = false;
        boolean flag_challengeImageUrl = false;
        boolean flag_challengeTitle = false;
        // Each mask is the variable's bit plus 0x10. For example, after only setChallengeTitle,
        // dirtyFlags is 0x8: only 0x18 passes, so only titleView is rewritten.
        boolean flag_backListener = (dirtyFlags & 0x11L) != 0;
        flag_challengeSubtitle = (dirtyFlags & 0x12L) != 0;
        flag_challengeImageUrl = (dirtyFlags & 0x14L) != 0;
        flag_challengeTitle = (dirtyFlags & 0x18L) != 0;
        if (flag_backListener) {
            // The back action is attached to challengeImage, not to the ImageView in slot 3 that
            // shows the loaded image.
            this.challengeImage.setOnClickListener(backListener);
        }
        if (flag_challengeSubtitle) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, challengeSubtitle);
        }
        if (flag_challengeTitle) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, challengeTitle);
        }
        if (flag_challengeImageUrl) {
            // The URL goes through the project's loadImageUrl adapter and is never set on the view
            // directly.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.loadImageUrl(this.mboundView3, challengeImageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): challengeSubtitle
        flag 2 (0x4L): challengeImageUrl
        flag 3 (0x8L): challengeTitle
        flag 4 (0x10L): defaultBindValue
    flag mapping end*/
}
