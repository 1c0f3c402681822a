/*
 * Implements the content row binding. The root ConstraintLayout receives one fixed click callback,
 * and the content view's text follows the content variable. A click reaches handleClick(), which
 * reads the current content and listener and calls onContentClick with that string, so the
 * listener sees the latest stored value even while a rebind is still pending. Setters store the
 * value, set a dirty bit, notify observers and request a rebind; executeBindings() clears the mask
 * under the lock and writes only what the bits select.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyLayoutAdminContentBindingImpl extends EpoxyLayoutAdminContentBinding implements com.teldelor.move5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public EpoxyLayoutAdminContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutAdminContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[1]
            );
        // Array index 0 is the root layout and index 1 is contentView, matching the two views
        // collected by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll() so the first rebind has something to
        // attach. ID 1 is the only source ID this binding uses.
        mCallback2 = new com.teldelor.move5.generated.callback.OnClickListener(this, 1);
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
        // ID 16 selects content and 10 selects the click listener; unknown IDs return false
        // without changing any state.
        if (16 == variableId) {
            setContent((String) variable);
        }
        else if (10 == variableId) {
            setClickListener((com.teldelor.newmove.fragment.admin.AdminContentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.teldelor.newmove.fragment.admin.AdminContentClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings(). The listener is read at click time, so no
            // view needs rewriting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        // 0x4 is the full-rebind bit set by invalidateAll(), so the click callback is attached
        // once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Mask 0x5 combines the content bit 0x1 with the full-rebind bit 0x4. setContent alone
        // leaves 0x1 and rewrites the text, while setClickListener alone leaves 0x2 and writes
        // nothing.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the listener receives the content as currently
        // stored, which may be null.
        java.lang.String content = this.content;
        com.teldelor.newmove.fragment.admin.AdminContentClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onContentClick(((java.lang.String) (content)));
        }
    }
    /**
     * Starts as all ones until invalidateAll() replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
