/*
 * Abstract data-binding base for a line-chart item that keeps final references to a burn icon, the
 * chart and four text views for period, duration, total and type. The generated subclass passes
 * each mapped view into the constructor. Unlike the bar-chart base, the root view is not exposed
 * as a field.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ItemLineChartViewBinding extends ViewDataBinding {

    public final ImageView imBurn;
    public final LineChart lineChart;
    public final TextView tvLineDurationTime;
    public final TextView tvLinePeriodTime;
    public final TextView tvLineTotal;
    public final TextView tvLineType;

    /**
     * Forwards the component, root and field count to ViewDataBinding before storing the views.
     */
    protected ItemLineChartViewBinding(@Nullable final Object dataBindingComponent, @NonNull final View dataBindingComponent2, final int n, final ImageView imBurn, final LineChart lineChart, final TextView tvLineDurationTime, final TextView tvLinePeriodTime, final TextView tvLineTotal, final TextView tvLineType) {
        super(dataBindingComponent, dataBindingComponent2, n);
        this.imBurn = imBurn;
        this.lineChart = lineChart;
        this.tvLineDurationTime = tvLineDurationTime;
        this.tvLinePeriodTime = tvLinePeriodTime;
        this.tvLineTotal = tvLineTotal;
        this.tvLineType = tvLineType;
    }
}
