/*
 * Binds a single Spanned title into titleText. setTitleString stores the value and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both bits and sets the text when either was
 * set. Nothing is observed, so onFieldChange always returns false.
 */
package com.teldelor.move5.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyLayoutSurveyTitleBindingImpl extends EpoxyLayoutSurveyTitleBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no ID table, mapBindings fills both slots itself: 0 is the container and 1 is
     * titleText.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private long mDirtyFlags;

    public EpoxyLayoutSurveyTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyLayoutSurveyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because the title is a plain value and not LiveData.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The 0x2 bit set here makes the first pass set the text even if no title has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 79 is accepted. The value must be a Spanned or null, since it is cast
        // before being stored.
        if (79 == variableId) {
            setTitleString((Spanned) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleString(@Nullable Spanned titleString) {
        this.titleString = titleString;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Spanned titleString = this.titleString;
        // 0x3 covers both bits, so a null title is written as null text on the first pass as well
        // as after a later setter call.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
}
