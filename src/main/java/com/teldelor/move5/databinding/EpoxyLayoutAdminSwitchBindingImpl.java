/*
 * Keeps a SwitchCompat's checked state in step with a Boolean LiveData returned by
 * AdminManager.liveDataFor(type), shows a title beside it and forwards user toggles to a supplied
 * OnCheckedChangeListener. Each setter stores its value, sets its bit in mDirtyFlags and requests
 * a rebind, and executeBindings takes and clears the bits and re-runs only the affected steps. The
 * LiveData is observed as local field 0, so when its value changes onFieldChange marks bit 0x1 and
 * the switch is re-checked on the next pass. Whenever the manager or the type changes, the
 * LiveData is looked up again and the observer moves to it.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.teldelor.newmove.tool.admin.AdminManager;

public class EpoxyLayoutAdminSwitchBindingImpl extends EpoxyLayoutAdminSwitchBinding implements com.teldelor.move5.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Installed once on the switch with source id 1; toggles come back through
     * handleCheckedChange, which forwards them to whatever listener is set at that moment.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public EpoxyLayoutAdminSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutAdminSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed LiveData. Note that the switch is binding
        // slot 2 and the title is slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldelor.move5.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask in executeBindings contains it, so
                // the first pass sets the checked state, installs the listeners and writes the
                // title.
                mDirtyFlags = 0x20L;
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
        // Only field 0, the registered LiveData, is observed; any other field id is not handled
        // here.
        if (localFieldId != 0) {
            return false;
        }
        return onAdminLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 59, 3, 78 and 81 match what the four setters report. Unknown ids return false, and a
        // value of the wrong type fails its cast.
        if (59 == variableId) {
            setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (3 == variableId) {
            setAdminManager((AdminManager) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setType((AdminManager.Type) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminManager(@Nullable AdminManager AdminManager) {
        this.mAdminManager = AdminManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable AdminManager.Type Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.teldelor.newmove.tool.admin.AdminManager adminManager = mAdminManager;
        java.lang.String title = mTitle;
        boolean adminManagerBooleanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> adminManagerBooleanValue = null;
        com.teldelor.newmove.tool.admin.AdminManager.Type type = mType;

        // 0x35 is live data (0x1), adminManager (0x4), type (0x10) and full refresh (0x20). For
        // example, after setType alone dirtyFlags is 0x10, so the LiveData is fetched for the new
        // type, the observer moves to it and the switch takes its value.
        if ((dirtyFlags & 0x35L) != 0) {


                if (adminManager != null) {
                    // With a null manager the LiveData stays null, registration 0 is dropped and
                    // the switch ends up unchecked.
                    adminManagerBooleanValue = adminManager.liveDataFor(type);
                }
                updateLiveDataRegistration(0, adminManagerBooleanValue);


                if (adminManagerBooleanValue != null) {
                    // safeUnbox turns a null value into false, so a LiveData that holds no value
                    // also leaves the switch unchecked.
                    adminManagerBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(adminManagerBooleanValue.getValue());
                }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, adminManagerBooleanGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh, because mCallback1 never changes and reads the listener
            // per event; for the same reason the listener bit 0x2 appears in no mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, mCallback1, null);
        }
        // 0x28 is title (0x8) plus full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void handleCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;



        if (onCheckedChangeListener != null) {

            // onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
            onCheckedChangeListener.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Returning true for field id 0 reports the binding as dirty, so the base class schedules a
     * rebind; other field ids are ignored.
     */
    private boolean onAdminLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminManager live data
        flag 1 (0x2L): onCheckedChangeListener
        flag 2 (0x4L): adminManager
        flag 3 (0x8L): title
        flag 4 (0x10L): type
        flag 5 (0x20L): null
    flag mapping end*/
}
