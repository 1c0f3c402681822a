/*
 * Implements the clickable row binding. The root RelativeLayout receives a fixed click callback
 * during a full rebind, and the title text view is rewritten whenever the title changes. A click
 * on the root goes through mCallback1 to handleClick(), which forwards the clicked view to
 * whatever clickListener is stored at that moment. Setters set dirty bits, notify observers and
 * request a rebind; executeBindings() clears the mask under the lock and performs only the writes
 * whose bits are set.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyLayoutAdminClickableBindingImpl extends EpoxyLayoutAdminClickableBinding implements com.teldelor.move5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EpoxyLayoutAdminClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutAdminClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 of the mapped array is the root RelativeLayout, and index 1 is the title view
        // handed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll() so it exists when the first rebind
        // attaches it. It is built with this binding as its listener and source ID 1.
        mCallback1 = new com.teldelor.move5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // ID 10 maps to the click listener and 78 to the title; any other ID returns false.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings() tests bit 0x1. Changing the listener rewrites no view,
            // because it is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Bit 0x4 is set only by invalidateAll(), so the callback is attached during the full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 matches a title change (0x2) or a full rebind (0x4). After setClickListener
            // alone the mask is 0x1, so neither branch runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so a replacement takes effect on the next click
        // without a rebind. sourceId is not consulted because this binding has a single callback.
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener stored, the click is ignored rather than failing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }
    /**
     * Starts as all ones until invalidateAll() replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
