/*
 * Implements the log row binding by tracking which of the four strings changed in a bit mask and
 * writing only those text views when the rebind runs. Each setter stores its value, sets its own
 * bit in mDirtyFlags, notifies observers of the property and requests a rebind. executeBindings()
 * then takes and clears the mask under the object lock and calls setText for every view whose bit
 * is set. setVariable() routes numeric variable IDs to the same setters, and invalidateAll() sets
 * a separate bit that forces all four views to be written.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyLayoutAdminAnalyticsLogBindingImpl extends EpoxyLayoutAdminAnalyticsLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EpoxyLayoutAdminAnalyticsLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the root into an array indexed 0 to 4, as the
        // private constructor expects. Both static tables are null, so there are no included
        // layouts and no ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutAdminAnalyticsLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, 1 to 3 are header1View to header3View, and 4 is contentView.
        // The local field count is 0, and onFieldChange() never reacts to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each bound view's tag is reset to null, and setRootTag then records this binding on the
        // root view.
        this.contentView.setTag(null);
        this.header1View.setTag(null);
        this.header2View.setTag(null);
        this.header3View.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll() leaves only bit 0x10 set, so the first pass writes every text view,
        // including null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single setter's bit, until
            // executeBindings() clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so only the setters and invalidateAll() can cause a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs map to setters as follows: 16 to content, 29 to header1, 30 to header2 and
        // 31 to header3. Any other ID returns false and leaves the binding untouched.
        if (16 == variableId) {
            setContent((String) variable);
        }
        else if (30 == variableId) {
            setHeader2((String) variable);
        }
        else if (29 == variableId) {
            setHeader1((String) variable);
        }
        else if (31 == variableId) {
            setHeader3((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ID passed here matches the one setVariable() accepts for content. requestRebind
        // schedules executeBindings() rather than writing the view inline.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHeader1(@Nullable String Header1) {
        this.header1 = Header1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setHeader2(@Nullable String Header2) {
        this.header2 = Header2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHeader3(@Nullable String Header3) {
        this.header3 = Header3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask in one synchronized block means a setter that runs
            // during the view writes sets a fresh bit for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        java.lang.String header2 = this.header2;
        java.lang.String header1 = this.header1;
        java.lang.String header3 = this.header3;
        // Each mask pairs one field bit with 0x10. After setHeader2 alone the mask is 0x2, so only
        // 0x12 matches and only header2View is written, while 0x10 from invalidateAll() matches
        // all four masks.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header1View, header1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header2View, header2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header3View, header3);
        }
    }
    /**
     * Starts as all ones so every mask matches until invalidateAll() replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): header2
        flag 2 (0x4L): header1
        flag 3 (0x8L): header3
        flag 4 (0x10L): null
    flag mapping end*/
}
