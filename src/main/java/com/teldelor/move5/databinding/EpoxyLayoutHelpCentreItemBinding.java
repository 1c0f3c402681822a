/*
 * Declares a help-centre row with title, value and description text views, each fed by its own
 * string variable. Subclasses implement the three setters. Each getter returns the last string
 * stored, or null if none was set.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutHelpCentreItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    public final TextView descText;
    /**
     * Each string backs one getter below and starts as null.
     */
    protected String mItemTitle;
    protected String mItemValue;
    protected String mItemDesc;
    protected EpoxyLayoutHelpCentreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView valueText
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.descText = descText;
    }
    /**
     * All three setters accept null, and the matching getter then returns null.
     */
    public abstract void setItemDesc(@Nullable String itemDesc);
    @Nullable
    public String getItemDesc() {
        return mItemDesc;
    }
    public abstract void setItemTitle(@Nullable String itemTitle);
    @Nullable
    public String getItemTitle() {
        return mItemTitle;
    }
    public abstract void setItemValue(@Nullable String itemValue);
    @Nullable
    public String getItemValue() {
        return mItemValue;
    }
}
