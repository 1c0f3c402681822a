/*
 * Declares the chained setters for configuring the bar chart Epoxy model; each returns the
 * builder, so several calls can be joined in one expression.
 */
package com.teldelor.newmove.epoxy.stephistory;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel;

@EpoxyBuildScope
public interface BarChartViewHolderBuilder {

    BarChartViewHolderBuilder setValues(Number... rawYs);
    BarChartViewHolderBuilder setViewModel2(StepHistoryViewModel viewModel);
    BarChartViewHolderBuilder setOnDiagnosticOnClickListener2(View.OnClickListener onClickListener);

}
