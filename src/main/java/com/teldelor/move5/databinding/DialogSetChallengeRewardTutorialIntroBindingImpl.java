/*
 * Connects the intro dialog's views to five plain values set through the setters or setVariable,
 * with a title bar layout included as a child binding. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings then updates only the views whose bit,
 * or the invalidate-all bit 0x40, is set. It hides the title and message views when their text is
 * empty, passes the close listener to the title bar, and finally runs the title bar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to the
 * child, so the two bindings stay in step.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.move.R;

public class DialogSetChallengeRewardTutorialIntroBindingImpl extends DialogSetChallengeRewardTutorialIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 7, matching the bindings array; slot 0, the root, includes
        // dialog_title_bar, and that child binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_title_bar"},
            new int[] {4},
            new int[] {R.layout.dialog_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and its spacer have no binding expressions, so they are found by id and placed
        // in slots 5 and 6.
        sViewsWithIds.put(com.appsflyer.R.id.icon, 5);
        sViewsWithIds.put(R.id.iconSpace, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSetChallengeRewardTutorialIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSetChallengeRewardTutorialIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title bar binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.teldelor.move5.databinding.DialogTitleBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.confirmBtn.setTag(null);
        // Registers the title bar as a child of this binding, so the child's rebinds run from
        // executeBindingsOn at the end of this binding's pass.
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings. The title bar keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x40L;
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
        // The dialog counts as pending when either this binding or the title bar still has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 12 confirm text, 14 confirm listener, 11 close listener, 80 title, 56
        // message. Each matches the id its setter passes to notifyPropertyChanged, and any other
        // id returns false.
        if (12 == variableId) {
            setConfirmBtnText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmBtnText(@Nullable java.lang.String ConfirmBtnText) {
        this.mConfirmBtnText = ConfirmBtnText;
        synchronized(this) {
            // The setters use bits 0x2 to 0x20, in the order given by the flag mapping below; 0x1
            // is reserved for the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener) {
        this.mConfirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setMessageText(@Nullable java.lang.String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.teldelor.move5.databinding.DialogTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.teldelor.move5.databinding.DialogTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks the title bar bit; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmBtnText = mConfirmBtnText;
        android.view.View.OnClickListener confirmListener = mConfirmListener;
        android.view.View.OnClickListener closeListener = mCloseListener;
        java.lang.String titleText = mTitleText;
        java.lang.String messageText = mMessageText;
        int messageTextViewGONETextViewVISIBLE = 0;
        int titleTextViewGONETextViewVISIBLE = 0;
        boolean messageTextIsEmpty = false;
        boolean titleTextIsEmpty = false;

        // 0x60 combines the message bit 0x20 with invalidate-all 0x40. TextUtils.isEmpty is true
        // for both null and "", so setMessageText("") gives GONE and the message view collapses
        // out of the layout.
        if ((dirtyFlags & 0x60L) != 0) {

                // read android.text.TextUtils.isEmpty(messageText)
                messageTextIsEmpty = android.text.TextUtils.isEmpty(messageText);
            if((dirtyFlags & 0x60L) != 0) {
                if(messageTextIsEmpty) {
                        // Bits 0x400 and 0x200 record in the local copy whether the GONE or the
                        // VISIBLE branch was taken.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read android.text.TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE
                messageTextViewGONETextViewVISIBLE = ((messageTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same rule applies to the title under mask 0x50 (title bit 0x10 plus 0x40): a null or
        // empty title hides titleView.
        if ((dirtyFlags & 0x50L) != 0) {

                // read android.text.TextUtils.isEmpty(titleText)
                titleTextIsEmpty = android.text.TextUtils.isEmpty(titleText);
            if((dirtyFlags & 0x50L) != 0) {
                if(titleTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read android.text.TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
                titleTextViewGONETextViewVISIBLE = ((titleTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listener and text use separate masks, so setting a new confirm listener does not rewrite
        // the button text, and the reverse also holds.
        if ((dirtyFlags & 0x44L) != 0) {

            this.confirmBtn.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, confirmBtnText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The close listener goes through the title bar's own setter, which marks the child
            // dirty; executeBindingsOn at the end applies it within the same pass.
            this.titleBar.setCloseListener(closeListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            // The text is written before the visibility, so an empty message still replaces any
            // old text before the view is hidden.
            this.messageView.setVisibility(messageTextViewGONETextViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleTextViewGONETextViewVISIBLE);
        }
        // The child runs last, after this pass has handed it the current close listener.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): confirmBtnText
        flag 2 (0x4L): confirmListener
        flag 3 (0x8L): closeListener
        flag 4 (0x10L): titleText
        flag 5 (0x20L): messageText
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): android.text.TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
