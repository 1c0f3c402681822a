/*
 * Fills the PDF screen's four view fields from slots found by id and has no binding expressions.
 * mDirtyFlags uses one bit, 0x1, which invalidateAll sets and executeBindings only clears, so a
 * rebind pass changes no view. onFieldChange returns false because nothing is observed.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.teldelor.move.R;

public class FragmentPdfViewBindingImpl extends FragmentPdfViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // These slot numbers set the indices the constructor reads; slot 0 is the root, so five
        // slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.rlPercentageProcess, 2);
        sViewsWithIds.put(R.id.circularProgressbar, 3);
        sViewsWithIds.put(R.id.progressBarTextView, 4);
    }
    public FragmentPdfViewBindingImpl(
            DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private FragmentPdfViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // No observed fields. Slots are read in field order: the progress bar from 3, the PDF view
        // from 1, the text from 4 and the percentage layout from 2.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (PDFView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit; the starting value of -1 already reports pending before
            // this call.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are applied, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
