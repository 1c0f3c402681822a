/*
 * Abstract data-binding base for a bar-chart card, holding final references to the chart, its
 * icon, four text views and the enclosing CardView. The generated subclass maps the inflated tree
 * and passes each view in through the constructor. After construction the fields never change.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ItemBarChartViewBinding extends ViewDataBinding {

    public final BarChart barChart;
    public final ImageView imBarIcon;
    public final TextView tvBarDurationTime;
    public final TextView tvBarPeriodTime;
    public final TextView tvBarTotal;
    public final TextView tvBarType;
    public final CardView cardView;

    /**
     * The first two parameters are the binding component and the root view. n is the count of
     * observed local fields. All three are forwarded unchanged to ViewDataBinding.
     */
    protected ItemBarChartViewBinding(@Nullable final Object dataBindingComponent, @NonNull final View dataBindingComponent2, final int n, final BarChart barChart, @NonNull final CardView cardView, final ImageView imBarIcon, final TextView tvBarDurationTime, final TextView tvBarPeriodTime, final TextView tvBarTotal, final TextView tvBarType) {
        super(dataBindingComponent, dataBindingComponent2, n);
        this.barChart = barChart;
        this.cardView = cardView;
        this.imBarIcon = imBarIcon;
        this.tvBarDurationTime = tvBarDurationTime;
        this.tvBarPeriodTime = tvBarPeriodTime;
        this.tvBarTotal = tvBarTotal;
        this.tvBarType = tvBarType;
    }
}
