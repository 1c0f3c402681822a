/*
 * Abstract binding for one row of a settings section. It exposes eight views as public final
 * fields and ten nullable bindable values: four strings, an icon resource id, a click listener and
 * four Boolean toggles for the nav arrow, the switch, the switch state and the bottom divider.
 * Setters are abstract so a subclass can flag the affected views and rebind. Each getter returns
 * its stored field as is, which is null until set, and the class itself writes nothing to any
 * view.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutSettingSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final ImageView navArrowIcon;
    @NonNull
    public final android.widget.Space switchSpace;
    @NonNull
    public final android.widget.ImageView switchView;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final TextView selectedOptionView;
    @Bindable
    protected java.lang.String sectionTitle;
    @Bindable
    protected java.lang.String sectionDesc;
    @Bindable
    protected java.lang.String viewItemIdentity;
    @Bindable
    protected java.lang.String sectionSelectedOption;
    /**
     * Integer rather than int, so the value can be null.
     */
    @Bindable
    protected java.lang.Integer iconResId;
    /**
     * The listener is stored as is and the setter accepts null.
     */
    @Bindable
    protected com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener itemClickListener;
    /**
     * The four toggles are boxed Booleans, so each can be true, false or null, and unboxing is
     * left to whoever reads them.
     */
    @Bindable
    protected java.lang.Boolean isShowNavArrow;
    @Bindable
    protected java.lang.Boolean isShowSwitch;
    @Bindable
    protected java.lang.Boolean isSwitchChecked;
    @Bindable
    protected java.lang.Boolean isShowInViewBottomDivider;

    /**
     * The eight views arrive in a fixed order. titleView, descView and selectedOptionView are all
     * TextViews, and navArrowIcon and switchView are both ImageViews, so swapped arguments would
     * still compile; the caller's order must match this one.
     */
    protected EpoxyLayoutSettingSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , android.view.View dividerView
        , ImageView navArrowIcon
        , android.widget.Space switchSpace
        , android.widget.ImageView switchView
        , android.widget.TextView descView
        , TextView selectedOptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.navArrowIcon = navArrowIcon;
        this.switchSpace = switchSpace;
        this.switchView = switchView;
        this.descView = descView;
        this.selectedOptionView = selectedOptionView;
    }
        public abstract void setSectionTitle(@Nullable java.lang.String SectionTitle);
        @Nullable
        public java.lang.String getSectionTitle() {
            return sectionTitle;
        }
        public abstract void setSectionDesc(@Nullable java.lang.String SectionDesc);
        @Nullable
        public java.lang.String getSectionDesc() {
            return sectionDesc;
        }
        public abstract void setViewItemIdentity(@Nullable java.lang.String ViewItemIdentity);
        @Nullable
        public java.lang.String getViewItemIdentity() {
            return viewItemIdentity;
        }
        public abstract void setSectionSelectedOption(@Nullable java.lang.String SectionSelectedOption);
        @Nullable
        public java.lang.String getSectionSelectedOption() {
            return sectionSelectedOption;
        }
        public abstract void setIconResId(@Nullable java.lang.Integer IconResId);
        @Nullable
        public java.lang.Integer getIconResId() {
            return iconResId;
        }
        /**
         * It takes the listener typed as SettingSectionItemClickListener, and null is allowed.
         */
        public abstract void setItemClickListener(@Nullable com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener ItemClickListener);
        @Nullable
        public com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener getItemClickListener() {
            return itemClickListener;
        }
        public abstract void setIsShowNavArrow(@Nullable java.lang.Boolean IsShowNavArrow);
        @Nullable
        public java.lang.Boolean getIsShowNavArrow() {
            return isShowNavArrow;
        }
        public abstract void setIsShowSwitch(@Nullable java.lang.Boolean IsShowSwitch);
        @Nullable
        public java.lang.Boolean getIsShowSwitch() {
            return isShowSwitch;
        }
        public abstract void setIsSwitchChecked(@Nullable java.lang.Boolean IsSwitchChecked);
        @Nullable
        public java.lang.Boolean getIsSwitchChecked() {
            return isSwitchChecked;
        }
        public abstract void setIsShowInViewBottomDivider(@Nullable java.lang.Boolean IsShowInViewBottomDivider);
        @Nullable
        public java.lang.Boolean getIsShowInViewBottomDivider() {
            return isShowInViewBottomDivider;
        }
}
