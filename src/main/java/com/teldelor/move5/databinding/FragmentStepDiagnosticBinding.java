/*
 * Abstract binding for the step diagnostic screen, holding fourteen view fields. It also keeps
 * three click listeners and a StepDiagnosticViewModel in protected fields. The concrete subclass
 * writes these through the abstract setters, and readers get them through the plain getters. Both
 * inflate overloads create the tree without a parent, so the caller must attach the root view
 * itself.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class FragmentStepDiagnosticBinding extends ViewDataBinding {
  public final ImageView statusIconOne;

  public final TextView statusTitleOne;

  public final EpoxyRecyclerView epoxyList;

  public final ImageView statusIconTwo;

  public final TextView statusTitleTwo;

  public final LocalizationHTMLTextView infoText;

  public final TextView reportToUsView;

  public final NestedScrollView scrollView;

  public final TextView shareReportView;

  public final TextView lastUpdatedView;

  public final TextView titleView;

  public final TextView trackerDeviceTitleView;

  public final LinearLayout trackerListLayout;

  public final LinearLayout viewAllContainer;

  /**
   * Protected so the concrete class can assign it in its setter. The getter returns whatever was
   * last set, which is null until then.
   */
  protected View.OnClickListener mOnViewAllClick;

  protected View.OnClickListener mOnReportToUsClick;

  /**
   * Supplies the texts and the two LiveData values that the concrete class observes.
   */
  protected StepDiagnosticViewModel mViewModel;

  protected View.OnClickListener mOnShareReportClick;

  protected FragmentStepDiagnosticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusIconOne, TextView statusTitleOne,
      EpoxyRecyclerView epoxyList, ImageView statusIconTwo, TextView statusTitleTwo,
      LocalizationHTMLTextView infoText, TextView reportToUsView, NestedScrollView scrollView,
      TextView shareReportView, TextView lastUpdatedView, TextView titleView,
      TextView trackerDeviceTitleView, LinearLayout trackerListLayout,
      LinearLayout viewAllContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIconOne = statusIconOne;
    this.statusTitleOne = statusTitleOne;
    this.epoxyList = epoxyList;
    this.statusIconTwo = statusIconTwo;
    this.statusTitleTwo = statusTitleTwo;
    this.infoText = infoText;
    this.reportToUsView = reportToUsView;
    this.scrollView = scrollView;
    this.shareReportView = shareReportView;
    this.lastUpdatedView = lastUpdatedView;
    this.titleView = titleView;
    this.trackerDeviceTitleView = trackerDeviceTitleView;
    this.trackerListLayout = trackerListLayout;
    this.viewAllContainer = viewAllContainer;
  }

  /**
   * Abstract because the concrete class must also set its dirty bit and request a rebind, not just
   * store the listener.
   */
  public abstract void setOnViewAllClick(@Nullable View.OnClickListener onViewAllClick);

  @Nullable
  public View.OnClickListener getOnViewAllClick() {
    return mOnViewAllClick;
  }

  public abstract void setOnReportToUsClick(@Nullable View.OnClickListener onReportToUsClick);

  @Nullable
  public View.OnClickListener getOnReportToUsClick() {
    return mOnReportToUsClick;
  }

  public abstract void setViewModel(@Nullable StepDiagnosticViewModel viewModel);

  @Nullable
  public StepDiagnosticViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnShareReportClick(@Nullable View.OnClickListener onShareReportClick);

  @Nullable
  public View.OnClickListener getOnShareReportClick() {
    return mOnShareReportClick;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static FragmentStepDiagnosticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepDiagnosticBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached. The caller places the returned view.
    return ViewDataBinding.<FragmentStepDiagnosticBinding>inflateInternal(inflater, R.layout.fragment_step_diagnostic, null, false, component);
  }
}
