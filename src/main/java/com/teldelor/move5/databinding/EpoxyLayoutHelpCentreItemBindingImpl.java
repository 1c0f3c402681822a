/*
 * Binds three nullable strings (a title, a value and a description) onto three TextViews inside a
 * ConstraintLayout item. Each setter stores its string, sets one bit in the shared dirtyFlags mask
 * and asks for a rebind. executeBindings later takes and clears that mask under the object lock
 * and writes only to the views whose bits are set. The constructor maps four views, clears their
 * tags and calls invalidateAll, so the first binding pass writes every view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyLayoutHelpCentreItemBindingImpl extends EpoxyLayoutHelpCentreItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1 (all bits set), so the object reports pending bindings even before the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private long dirtyFlags = -1;

    public EpoxyLayoutHelpCentreItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutHelpCentreItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.descText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit: it falls inside every mask tested in executeBindings
            // (0x9, 0xc and 0xa), so all three texts and the description visibility are rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 51 is the
        // description, 53 the value and 52 the title. An unlisted id returns false so the caller
        // knows it was not handled, and a non-String value throws ClassCastException.
        if (51 == variableId) {
            setItemDesc((String) variable);
        }
        else if (53 == variableId) {
            setItemValue((String) variable);
        }
        else if (52 == variableId) {
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so bits that a setter sets
        // during this pass stay in the field and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // itemDesc
        java.lang.String itemDesc = mItemDesc;
        boolean hasItemDesc = false;
        int itemDescVisibility = View.VISIBLE;
        // itemValue
        java.lang.String itemValue = mItemValue;
        // itemTitle
        java.lang.String itemTitle = mItemTitle;

        // Mask 0x9 is the description bit 0x1 plus the full-refresh bit 0x8. For example, after
        // only setItemValue the flags are 0x2, so the description text and its visibility are left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemDesc != null) {
                    // read itemDesc
                    hasItemDesc = true;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                // records which visibility was chosen
                if (hasItemDesc) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the description is hidden when there is none
                itemDescVisibility = hasItemDesc ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // descText shows itemDesc and is GONE whenever itemDesc is null.
            TextViewBindingAdapter.setText(this.descText, itemDesc);
            this.descText.setVisibility(itemDescVisibility);
        }
        // Mask 0xc is the title bit 0x4 or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // Mask 0xa is the value bit 0x2 or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    @Override
    public void setItemDesc(@Nullable String ItemDesc) {
        // The string is stored before the dirty bit is set. notifyPropertyChanged(51) informs
        // observers of this binding, and requestRebind schedules executeBindings.
        this.mItemDesc = ItemDesc;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setItemValue(@Nullable String ItemValue) {
        this.mItemValue = ItemValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
}
