/*
 * Declares the view and variable for a survey title row: titleText shows titleString, a Spanned
 * value whose setter the subclass implements so that it stores the value and schedules a rebind.
 */
package com.teldelor.move5.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutSurveyTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    protected Spanned titleString;

    protected EpoxyLayoutSurveyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @Nullable
    public Spanned getTitleString() {
        return titleString;
    }

    public abstract void setTitleString(@Nullable Spanned titleString);

}
