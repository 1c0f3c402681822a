/*
 * Binds a contact dialog built on a ConstraintLayout: an included title bar, an icon, a spacer, a
 * clickable title text and an HTML message. The confirm and close listener setters each store the
 * value, raise a bit in mDirtyFlags, announce the change and request a rebind. executeBindings
 * then takes and clears those bits and pushes only the changed values into the views. The confirm
 * listener goes on the title text, the close listener goes to the nested title bar binding, and
 * both texts get fixed localization keys only on a full invalidate.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class LayoutHealthWellnessContactDialogBindingImpl extends LayoutHealthWellnessContactDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // There are six slots in all. Slot 0 is the root and slot 3 is the dialog_title_bar
        // include under it. Ids place the icon and spacer in slots 4 and 5, and slots 1 and 2 hold
        // the message and the title.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"dialog_title_bar"}, new int[] {3}, new int[] {R.layout.dialog_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.icon, 4);
        sViewsWithIds.put(R.id.iconSpace, 5);
    }

    public LayoutHealthWellnessContactDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHealthWellnessContactDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title bar include, which reports to onFieldChange as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.teldelor.move5.databinding.DialogTitleBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[1]
            );
        this.title.setTag(null);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x8 stays pending. Bit 0x8 lies in
                // both masks used by executeBindings, so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.teldelor.move5.databinding.DialogTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties (field id 0) marks bit 0x1 and reports true; other field ids
     * are ignored.
     */
    private boolean onChangeTitleBar(com.teldelor.move5.databinding.DialogTitleBarBinding TitleBar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener) {
        this.confirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.closeListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while
            // bindings execute sets its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlagsLocal = 0;
        android.view.View.OnClickListener confirmListener = this.confirmListener;
        android.view.View.OnClickListener closeListener = this.closeListener;
        dirtyFlagsLocal |= (dirtyFlags & 0xcL);

        // Mask 0xa covers the confirm bit 0x2 and the full-invalidate bit 0x8. For example, after
        // only setCloseListener the flags are 0x4, so this test fails while the 0xc test above
        // passes.
        if ((dirtyFlags & 0xaL) != 0) {
            title.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.setTextKey(this.title, LocalizationKey.MyHealthWellnessAssistanceContactDialogCTAText);
            BindingAdaptersKt.setTextKey(this.message, LocalizationKey.MyHealthWellnessAssistanceContactDialogContent);
        }
        if (dirtyFlagsLocal != 0) {
            this.titleBar.setCloseListener(closeListener);
        }
        // This runs whatever the flags are, so the title bar applies any pending changes,
        // including the close listener just set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x8 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): confirmListener
        flag 2 (0x4L): closeListener
        flag 3 (0x8L): null
    flag mapping end*/
}
