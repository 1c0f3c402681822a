/*
 * Declares the user-profile header binding: the container, email text, round avatar and region
 * text views, plus the SettingViewModel they read from. The model changes only through
 * setViewModel, which the subclass implements to mark the change and schedule a rebind. The getter
 * returns the stored reference as-is.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.view.CircleImageView;
import com.teldelor.newmove.fragment.setting.SettingViewModel;

public abstract class EpoxyLayoutSettingUserProfileInfoBinding extends ViewDataBinding {

    public final ConstraintLayout userInfoContainer;
    public final TextView emailView;
    public final CircleImageView avatarView;
    public final TextView regionView;
    protected SettingViewModel viewModel;

    protected EpoxyLayoutSettingUserProfileInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout userInfoContainer, TextView emailView, CircleImageView avatarView, TextView regionView) {
        super(bindingComponent, root, localFieldCount);
        this.userInfoContainer = userInfoContainer;
        this.emailView = emailView;
        this.avatarView = avatarView;
        this.regionView = regionView;
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

}
