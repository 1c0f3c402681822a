/*
 * Abstract binding for the settings logout row. It holds the logout label view and a nullable
 * SettingViewModel, with an abstract setter for a subclass to implement and a getter that returns
 * the last stored model.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.setting.SettingViewModel;

public abstract class EpoxyLayoutSettingLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView logoutLabel;
    @Bindable
    protected SettingViewModel viewModel;

    /**
     * The label is handed in from slot 0 of the subclass's bindings array.
     */
    protected EpoxyLayoutSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView logoutLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutLabel = logoutLabel;
    }
        public abstract void setViewModel(@Nullable SettingViewModel viewModel);
        @Nullable
        public SettingViewModel getViewModel() {
            return viewModel;
        }
}
