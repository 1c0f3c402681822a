/*
 * Abstract binding for a section-title row that holds the top Space view and two bindable values:
 * a title string and a Boolean that drives the space's visibility. Setters are left to a subclass
 * that marks views for rebinding, and the getters return the last stored value, which may be null.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutSelfChallengeHistorySectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Space topSpace;
    @Bindable
    protected java.lang.String title;
    @Bindable
    protected java.lang.Boolean isShowSectionTopSpace;

    /**
     * The Space arrives already cast from the subclass's bindings array, and _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected EpoxyLayoutSelfChallengeHistorySectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Space topSpace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpace = topSpace;
    }
        public abstract void setTitle(@Nullable java.lang.String Title);
        @Nullable
        public java.lang.String getTitle() {
            return title;
        }
        public abstract void setIsShowSectionTopSpace(@Nullable java.lang.Boolean IsShowSectionTopSpace);
        @Nullable
        public java.lang.Boolean getIsShowSectionTopSpace() {
            return isShowSectionTopSpace;
        }
}
