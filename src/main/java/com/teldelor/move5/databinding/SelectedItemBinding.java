/*
 * Holds the indicator image, notification text and title text of a row layout as public final
 * fields for callers to fill. The implementing class binds no expressions, so these views keep
 * whatever the layout or the caller gives them.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView indicatorImage;
    @NonNull
    public final android.widget.TextView notificationText;
    @NonNull
    public final android.widget.TextView titleText;

    protected SelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView indicatorImage
        , android.widget.TextView notificationText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorImage = indicatorImage;
        this.notificationText = notificationText;
        this.titleText = titleText;
    }

}
