/*
 * Binds a title and a content string into two text views inside a RelativeLayout row, and turns a
 * tap on the row into a call of AdminInformationClickListener.onInformationClick(title, content).
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and pushes only the changed values into the
 * views. The click listener is read when a tap happens rather than bound, so replacing it needs no
 * view update.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.teldelor.newmove.fragment.admin.AdminInformationClickListener;

public class EpoxyLayoutAdminInformationBindingImpl extends EpoxyLayoutAdminInformationBinding implements com.teldelor.move5.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Wraps this binding with source id 1, so every tap on the root row comes back through
     * handleClick, which ignores the id.
     */
    private final android.view.View.OnClickListener mCallback3;

    public EpoxyLayoutAdminInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: slot 0 is the root RelativeLayout, slot 1 the title view and
        // slot 2 the content view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutAdminInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is an observable that needs a change
        // listener, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.teldelor.move5.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x8;
        // both text masks, 0xc and 0x9, contain 0x8, so the first pass attaches the click listener
        // and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 is the one setContent reports, 10 the one setClickListener reports and 78 the one
        // setTitle reports. Any other id yields false, and a value of the wrong type fails its
        // cast with a ClassCastException.
        if (16 == variableId) {
            setContent((String) variable);
        }
        else if (10 == variableId) {
            setClickListener((AdminInformationClickListener) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable AdminInformationClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // 0xc is title (0x4) plus the full-refresh bit (0x8); for example, after setTitle alone
        // dirtyFlags is 0x4, so only the title view is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x9 is content (0x1) plus 0x8; the clickListener bit 0x2 is in no mask because
        // handleClick reads mClickListener at tap time.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String content = mContent;
        com.teldelor.newmove.fragment.admin.AdminInformationClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;



        // With no listener set the tap is dropped; title and content are the current field values,
        // even if executeBindings has not yet shown them.
        if (clickListener != null) {
            // clickListener.onInformationClick(title, content)
            clickListener.onInformationClick(title, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
