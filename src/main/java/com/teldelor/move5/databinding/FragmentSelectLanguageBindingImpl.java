/*
 * Binds the select-language layout's views and hands two fixed localization keys to setTextKey for
 * ctaText and titleText. The constructor resolves the inflated views into a nine-slot array and
 * passes them to the superclass. It then clears the views' binding tags and calls invalidateAll,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings applies the keys only when that
 * bit was set. No variable or observable field is bound, so invalidateAll is the only source of
 * dirty bits.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentSelectLanguageBindingImpl extends FragmentSelectLanguageBinding  {

    /**
     * With no included layouts, mapBindings resolves only views that belong directly to this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are
     * filled by mapBindings from the views' binding tags instead.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.titleHeaderContainer, 3);
        viewIdMap.put(R.id.backBtn, 4);
        viewIdMap.put(R.id.titleDivider, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.ctaDivider, 7);
        viewIdMap.put(R.id.ctaBackground, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the array size: the root at slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FragmentSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag that mapBindings used to locate the view leaves the view's tag free for
        // other code.
        this.ctaText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // invalidateAll() replaces every initial bit with 0x1 before requestRebind(). The first
        // executeBindings() pass then applies both text keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits still pending are replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, while every bit is still set, until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variableId is checked and the value is not stored; the result is true for every id.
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
            // The flags are read and cleared under the same lock that invalidateAll() uses. A bit
            // set during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both keys are constants, so they are only reapplied when bit 0x1 is set by
            // invalidateAll().
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.ctaText, com.teldelor.newmove.tool.localisation.LocalizationKey.ProceedCreateAccount);
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.titleText, com.teldelor.newmove.tool.localisation.LocalizationKey.SelectLanguageMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
