/*
 * Declares the view handles and bound values for a row that shows a title next to a SwitchCompat,
 * tied to an AdminManager and an AdminManager.Type. Subclasses supply the abstract setters, which
 * must store into the protected fields for the getters to see the values. Each getter only returns
 * its field, so it reports whatever the last setter stored, or null before any call.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.tool.admin.AdminManager;

public abstract class EpoxyLayoutAdminSwitchBinding extends ViewDataBinding {

    public final SwitchCompat switchView;
    public final TextView titleView;
    /**
     * Source and key work together: EpoxyLayoutAdminSwitchBindingImpl asks
     * mAdminManager.liveDataFor(mType) for the Boolean that checks the switch.
     */
    protected AdminManager mAdminManager;
    protected String mTitle;
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    protected AdminManager.Type mType;

    protected EpoxyLayoutAdminSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat switchView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
    }

    public abstract void setAdminManager(@Nullable AdminManager AdminManager);

    @Nullable
    public AdminManager getAdminManager() {
        return mAdminManager;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener);

    @Nullable
    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public abstract void setType(@Nullable AdminManager.Type Type);

    @Nullable
    public AdminManager.Type getType() {
        return mType;
    }
}
