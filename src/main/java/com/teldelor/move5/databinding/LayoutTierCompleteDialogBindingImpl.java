/*
 * Binds a dialog layout that has a title, a message, an icon, two buttons and an included title
 * bar. Eight nullable variables (three click listeners, three strings, a drawable and a Boolean)
 * each own one bit in mDirtyFlags. Each setter stores its value, sets its bit under the instance
 * lock and asks for a rebind. executeBindings takes a snapshot of the mask, clears it, and updates
 * only the views whose mask overlaps the snapshot. Every mask includes 0x200, so invalidateAll
 * refreshes every view. Invalidation, pending state, lifecycle owner and execution are all passed
 * on to the nested title bar binding.
 */
package com.teldelor.move5.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class LayoutTierCompleteDialogBindingImpl extends LayoutTierCompleteDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // There are eight binding slots: index 0 is the root layout, 1 to 5 are the tagged views,
        // 6 is the included title bar and 7 is the icon space.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 0, and its child binding is stored at slot 6,
        // which the constructor casts to DialogTitleBarBinding.
        includedLayouts.setIncludes(0, new String[] {"dialog_title_bar"}, new int[] {6}, new int[] {com.teldelor.move.R.layout.dialog_title_bar});
        viewIds = new android.util.SparseIntArray();
        // The icon space has no expression; it is captured only by id and lands in slot 7 as a
        // Space.
        viewIds.put(com.teldelor.move.R.id.iconSpace, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutTierCompleteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private LayoutTierCompleteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, for observing the title bar binding; onFieldChange
        // handles only that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.teldelor.move5.databinding.DialogTitleBarBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the tags that mapBindings read to find these views, so each view's tag is
        // unset once binding starts.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // Registers this binding as the title bar's container, so rebind requests from the title
        // bar are routed through this binding.
        setContainedBinding(this.titleBar);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only the layout's static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x200 alone satisfies every mask
                // tested in executeBindings. The title bar is invalidated too, so its own views
                // are fully refreshed when executeBindingsOn runs.
                mDirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the title bar is asked, so no call into the title bar
        // happens while this binding's lock is held.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setConfirmButtonText((String) variable);
        }
        else if (80 == variableId) {
            setTitleText((String) variable);
        }
        else if (6 == variableId) {
            setCancelListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setIconImage((android.graphics.drawable.Drawable) variable);
        }
        else if (11 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setIsCancelBtnShow((Boolean) variable);
        }
        else if (56 == variableId) {
            setMessageText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; returning false for anything else means
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.teldelor.move5.databinding.DialogTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true, so a rebind is requested. Bit 0x1
     * appears in none of the view masks; the title bar's views are refreshed by the
     * executeBindingsOn call that ends every pass.
     */
    private boolean onTitleBarChanged(com.teldelor.move5.databinding.DialogTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter sets one bit: confirm listener 0x2, confirm text 0x4, title 0x8, cancel listener
     * 0x10, icon 0x20, close listener 0x40, cancel flag 0x80, message 0x100. It notifies with the
     * same id that setVariable dispatches on, so several calls in a row OR their bits and are
     * applied together in one pass.
     */
    @Override
    public void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener) {
        this.mConfirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setConfirmButtonText(@Nullable String ConfirmButtonText) {
        this.mConfirmButtonText = ConfirmButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setCancelListener(@Nullable android.view.View.OnClickListener CancelListener) {
        this.mCancelListener = CancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIconImage(@Nullable android.graphics.drawable.Drawable IconImage) {
        this.mIconImage = IconImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsCancelBtnShow(@Nullable Boolean IsCancelBtnShow) {
        this.mIsCancelBtnShow = IsCancelBtnShow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMessageText(@Nullable String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, and the fields are copied to locals. A
        // setter that runs during the pass therefore sets a fresh bit and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmListener = mConfirmListener;
        String confirmButtonText = mConfirmButtonText;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener cancelListener = mCancelListener;
        android.graphics.drawable.Drawable iconImage = mIconImage;
        android.view.View.OnClickListener closeListener = mCloseListener;
        java.lang.Boolean isCancelBtnShow = mIsCancelBtnShow;
        java.lang.String messageText1 = mMessageText;
        boolean titleViewVisibleTitleTextEmpty = false;
        int titleViewVisible = 0;
        boolean iconViewVisibleIsCancelBtnShowBoolean = false;
        int isCancelBtnShowBoolean = 0;
        int messageViewVisibleMessage = 0;
        boolean messageViewVisible = false;

        // 0x208 is the title bit 0x8 plus the full rebind bit. A null or empty title yields GONE,
        // while a title such as "Gold" yields VISIBLE.
        if ((dirtyFlags & 0x208) != 0) {



                // read TextUtils.isEmpty(titleText)
                titleViewVisibleTitleTextEmpty = TextUtils.isEmpty(titleText);
            if((dirtyFlags & 0x208) != 0) {
                if(titleViewVisibleTitleTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
                titleViewVisible = ((titleViewVisibleTitleTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox maps a null Boolean to false, so an unset flag yields GONE and only
        // Boolean.TRUE yields VISIBLE.
        if ((dirtyFlags & 0x280) != 0) {



                // read ViewDataBinding.safeUnbox(isCancelBtnShow)
                iconViewVisibleIsCancelBtnShowBoolean = ViewDataBinding.safeUnbox(isCancelBtnShow);
            if((dirtyFlags & 0x280) != 0) {
                if(iconViewVisibleIsCancelBtnShowBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewDataBinding.safeUnbox(isCancelBtnShow) ? View.VISIBLE : View.GONE
                isCancelBtnShowBoolean = ((iconViewVisibleIsCancelBtnShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Follows the same rule as the title under mask 0x300 (message bit 0x100 plus 0x200): a
        // null or empty message hides the message view.
        if ((dirtyFlags & 0x300) != 0) {



                // read TextUtils.isEmpty(messageText)
                messageViewVisible = TextUtils.isEmpty(messageText1);
            if((dirtyFlags & 0x300) != 0) {
                if(messageViewVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE
                messageViewVisibleMessage = ((messageViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x210) != 0) {

            this.confirmButton.setOnClickListener(cancelListener);
        }
        // The text key is a constant, so it is applied only on a full rebind, under the bare 0x200
        // mask.
        if ((dirtyFlags & 0x200) != 0) {

            BindingAdaptersKt.setTextKey(this.confirmButton, LocalizationKey.SelfSetChallengeTierWinningPromptCancel);
        }
        if ((dirtyFlags & 0x280) != 0) {

            this.confirmButton.setVisibility(isCancelBtnShowBoolean);
        }
        if ((dirtyFlags & 0x202) != 0) {

            this.cancelButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x204) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, confirmButtonText);
        }
        // Hands the close listener to the title bar binding before its bindings are run by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x240) != 0) {

            this.titleBar.setCloseListener(closeListener);
        }
        // A null drawable is passed through and clears the image.
        if ((dirtyFlags & 0x220) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconImage);
        }
        // Text and visibility are written together, so a message set to empty is both emptied and
        // hidden in the same pass.
        if ((dirtyFlags & 0x300) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText1);
            this.messageView.setVisibility(messageViewVisibleMessage);
        }
        // The title text and its visibility come from the same snapshot, so a title cleared to
        // null leaves the view empty and GONE.
        if ((dirtyFlags & 0x208) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleViewVisible);
        }
        // Runs the title bar's pending bindings on every pass, after this binding's own views are
        // set.
        executeBindingsOn(titleBar);
    }


    // dirty flag: bit 0 titleBar, bits 1-8 variables, bit 9 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
