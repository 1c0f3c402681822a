/*
 * Declares the daily record row binding: four public text views for date, source tracker, number
 * and unit. It also declares five nullable variables: four strings and a click listener. Each
 * variable has a getter over its protected field and an abstract setter that the subclass
 * implements.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutDailyRecordItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;

    protected String date;

    protected String numberString;

    public final TextView dateView;

    public final TextView sourceTrackerView;

    public final TextView numberView;

    protected String sourceTracker;

    protected String unitString;

    public final TextView unitView;

    /**
     * Views are stored once, in the order passed: date, source tracker, number, unit.
     */
    protected EpoxyLayoutDailyRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dateView, TextView sourceTrackerView, TextView numberView, TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.sourceTrackerView = sourceTrackerView;
        this.numberView = numberView;
        this.unitView = unitView;
    }

    /**
     * The listener is held as a variable like the strings, and is null until a setter call assigns
     * it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return date;
    }

    public abstract void setNumberString(@Nullable String numberString);

    @Nullable
    public String getNumberString() {
        return numberString;
    }

    public abstract void setSourceTracker(@Nullable String sourceTracker);

    @Nullable
    public String getSourceTracker() {
        return sourceTracker;
    }

    public abstract void setUnitString(@Nullable String unitString);

    @Nullable
    public String getUnitString() {
        return unitString;
    }
}
