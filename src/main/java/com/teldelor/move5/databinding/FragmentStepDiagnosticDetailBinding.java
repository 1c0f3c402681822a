/*
 * Pairs two view fields with one bindable listener, and the concrete subclass supplies the setter
 * body. Both inflate overloads create the tree with no parent and no attachment, leaving placement
 * to the caller.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

/**
 * Holds the epoxy list and the report view. The listener is stored in mOnReportToUsClick,
 * which getOnReportToUsClick returns.
 */
public abstract class FragmentStepDiagnosticDetailBinding extends ViewDataBinding {
  public final EpoxyRecyclerView epoxyList;

  public final TextView reportToUsView;

  protected View.OnClickListener mOnReportToUsClick;

  protected FragmentStepDiagnosticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView epoxyList, TextView reportToUsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyList = epoxyList;
    this.reportToUsView = reportToUsView;
  }

  /**
   * Only declared here. Assigning the field and any rebind are left to the concrete subclass.
   */
  public abstract void setOnReportToUsClick(@Nullable View.OnClickListener onReportToUsClick);

  @Nullable
  public View.OnClickListener getOnReportToUsClick() {
    return mOnReportToUsClick;
  }

  public static FragmentStepDiagnosticDetailBinding inflate(LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, because the two-argument overload
    // requires one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepDiagnosticDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentStepDiagnosticDetailBinding>inflateInternal(inflater, R.layout.fragment_step_diagnostic_detail, null, false, component);
  }
}
