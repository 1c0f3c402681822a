/*
 * Holds the title and description views of an account-info help row. It declares no variables, so
 * a subclass has only fixed content to bind.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutHelpCentreAccountInfoBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView titleText;
    protected EpoxyLayoutHelpCentreAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
