/*
 * Declares the tracker-info binding: a container, two side icons, a LottieAnimationView and a
 * label, plus a SettingViewModel reference. The views are public final fields fixed at
 * construction, so callers use them directly. The model is stored only through the abstract
 * setViewModel, and getViewModel returns whatever was last stored there.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.newmove.fragment.setting.SettingViewModel;

public abstract class EpoxyLayoutSettingUserTrackerInfoBinding extends ViewDataBinding {

    public final RelativeLayout trackerContainer;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LottieAnimationView trackerAnimation;
    public final TextView trackerLabel;
    protected SettingViewModel viewModel;

    /**
     * Each view comes in already found in the inflated layout and is kept as given;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EpoxyLayoutSettingUserTrackerInfoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout trackerContainer, ImageView leftIcon, ImageView rightIcon, LottieAnimationView trackerAnimation, TextView trackerLabel) {
        super(bindingComponent, root, localFieldCount);
        this.trackerContainer = trackerContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.trackerAnimation = trackerAnimation;
        this.trackerLabel = trackerLabel;
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

}
