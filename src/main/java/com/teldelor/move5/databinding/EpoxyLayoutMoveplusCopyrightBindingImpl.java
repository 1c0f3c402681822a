package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class EpoxyLayoutMoveplusCopyrightBindingImpl extends EpoxyLayoutMoveplusCopyrightBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line5, 2);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public EpoxyLayoutMoveplusCopyrightBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutMoveplusCopyrightBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (View) bindings[2]
            , (LocalizationHTMLTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located these views, so the views no longer carry
        // the binding markers.
        this.rootLayout.setTag(null);
        this.copyrightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only bit, and only invalidateAll sets it, so the key is applied once per
        // full refresh.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdaptersKt.setTextKey(this.copyrightText, LocalizationKey.MovePlusCopyrightHtml);
        }
    }
}
