/*
 * Abstract binding for a tier-unlock row in the challenge history. It exposes six views as public
 * final fields and holds three nullable bindable values: the tier name, the icon resource id and
 * the top-space flag. Setters are abstract so the subclass can mark the right dirty bits and
 * rebind. Getters return the stored value unchanged, so each returns null until its setter has
 * been called.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutSelfChallengeHistoryTierUnlockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tierIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tierRootLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton tickIcon;
    @NonNull
    public final android.widget.Space topSpace;
    @NonNull
    public final android.widget.TextView tierNameView;
    @NonNull
    public final android.widget.TextView unlockLabel;
    @Bindable
    protected java.lang.String tierName;
    @Bindable
    protected java.lang.Integer iconId;
    @Bindable
    protected java.lang.Boolean isShowTopSpace;

    /**
     * Each view arrives already cast from the subclass's bindings array. The parameter order must
     * match the argument order there, because two TextViews share a type and could be swapped
     * without a compile error.
     */
    protected EpoxyLayoutSelfChallengeHistoryTierUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tierIcon
        , androidx.constraintlayout.widget.ConstraintLayout tierRootLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton tickIcon
        , android.widget.Space topSpace
        , android.widget.TextView tierNameView
        , android.widget.TextView unlockLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tierIcon = tierIcon;
        this.tierRootLayout = tierRootLayout;
        this.tickIcon = tickIcon;
        this.topSpace = topSpace;
        this.tierNameView = tierNameView;
        this.unlockLabel = unlockLabel;
    }
        public abstract void setTierName(@Nullable java.lang.String TierName);
        @Nullable
        public java.lang.String getTierName() {
            return tierName;
        }
        public abstract void setIconId(@Nullable java.lang.Integer IconId);
        @Nullable
        public java.lang.Integer getIconId() {
            return iconId;
        }
        public abstract void setIsShowTopSpace(@Nullable java.lang.Boolean IsShowTopSpace);
        @Nullable
        public java.lang.Boolean getIsShowTopSpace() {
            return isShowTopSpace;
        }
}
