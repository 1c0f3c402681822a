/*
 * Binds the logout row. On each full invalidate the label gets its localization key and a click
 * listener. A click calls emitLogoutClick() on whichever view model is stored at that moment.
 * mCallback1 forwards clicks to handleClick() with source id 1, so the view model can be replaced
 * without reattaching the listener.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyLayoutSettingLogoutBindingImpl extends EpoxyLayoutSettingLogoutBinding implements com.teldelor.move5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EpoxyLayoutSettingLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and the root view is itself the logout label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutSettingLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.logoutLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldelor.move5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x2, the only bit executeBindings() tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 84 is accepted and every other id returns false.
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.setting.SettingViewModel ViewModel) {
        // Only 0x1 is set, and executeBindings() tests only 0x2, so this triggers no view writes.
        // Clicks read the field at click time, so the new view model still takes effect.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The text key and the listener depend on no variable, so they are set only after
        // construction or invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {

                com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.logoutLabel, com.teldelor.newmove.tool.localisation.LocalizationKey.LogoutLabel);
                this.logoutLabel.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.teldelor.newmove.fragment.setting.SettingViewModel viewModel = this.viewModel;

        // With no view model set, a click does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.emitLogoutClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
