/*
 * Abstract binding for an upcoming challenge's period section that holds five views and two
 * bindable strings, a start date and an end date. The setters are abstract; the getters return
 * whatever the protected fields last held, which is null before any set.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutChallengeUpcomingPeriodSectionBinding extends ViewDataBinding {

    public final android.widget.TextView periodTitle;
    public final android.widget.TextView startDateView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView endDateView;
    public final android.widget.TextView periodValueView;

    /**
     * Protected so an implementing subclass can store each value in its setter before it schedules
     * a rebind.
     */
    protected java.lang.String mEndDate;
    protected java.lang.String mStartDate;


    /**
     * The views arrive already cast and in this parameter order; each final field is assigned
     * exactly once.
     */
    protected EpoxyLayoutChallengeUpcomingPeriodSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView periodTitle
        , android.widget.TextView startDateView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView endDateView
        , android.widget.TextView periodValueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodTitle = periodTitle;
        this.startDateView = startDateView;
        this.rootLayout = rootLayout;
        this.endDateView = endDateView;
        this.periodValueView = periodValueView;
    }
    public abstract void setEndDate(@Nullable java.lang.String EndDate);
    @Nullable
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    public abstract void setStartDate(@Nullable java.lang.String StartDate);
    @Nullable
    public java.lang.String getStartDate() {
        return mStartDate;
    }
}
