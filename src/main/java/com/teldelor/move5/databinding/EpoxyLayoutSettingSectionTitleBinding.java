/*
 * Declares the section-header binding: the header's spacer view plus the three values a header
 * shows, each with a getter that returns what was stored. The values change only through the
 * abstract setters, which the subclass implements to mark the change and schedule a rebind, so
 * writing the protected fields directly leaves the views unchanged.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutSettingSectionTitleBinding extends ViewDataBinding {

    public final Space spaceView;
    protected Boolean isShowInViewBottomDivider;
    protected Integer spaceHeightTop;
    protected String title;

    protected EpoxyLayoutSettingSectionTitleBinding(Object bindingComponent, View root, int localFieldCount, Space spaceView) {
        super(bindingComponent, root, localFieldCount);
        this.spaceView = spaceView;
    }

    @Nullable
    public Boolean getIsShowInViewBottomDivider() {
        return this.isShowInViewBottomDivider;
    }

    @Nullable
    public Integer getSpaceHeightTop() {
        return this.spaceHeightTop;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setIsShowInViewBottomDivider(@Nullable Boolean isShowInViewBottomDivider);

    public abstract void setSpaceHeightTop(@Nullable Integer spaceHeightTop);

    public abstract void setTitle(@Nullable String title);

}
