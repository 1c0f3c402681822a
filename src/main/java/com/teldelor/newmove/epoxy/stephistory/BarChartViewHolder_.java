/*
 * Adds Epoxy's model contract to the bar chart model. Setters store the view model and the
 * diagnostic click listener after calling onMutation. equals and hashCode let the controller's
 * diff decide when a rebind is needed. The bind, unbind and visibility callbacks notify optional
 * per-model listeners around the parent's own handling. Hash checks before and after bind compare
 * against the state recorded by addTo, so the model must be fully set up before it is added and
 * left unchanged afterwards.
 */
package com.teldelor.newmove.epoxy.stephistory;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.widget.chart.BarChartSetupManager;

public class BarChartViewHolder_ extends BarChartViewHolder implements GeneratedModel<BarChartViewHolder.Holder>, BarChartViewHolderBuilder {
  private OnModelBoundListener<BarChartViewHolder_, BarChartViewHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BarChartViewHolder_, BarChartViewHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BarChartViewHolder_, BarChartViewHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BarChartViewHolder_, BarChartViewHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BarChartViewHolder_(BarChartSetupManager barChartSetupManager,
      NumberFormatter numberFormatter) {
    super(barChartSetupManager, numberFormatter);
  }

  @Override
  public BarChartViewHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BarChartViewHolder_ setValues(Number... values) {
    super.id(values);
    return this;
  }

  @Override
  public BarChartViewHolder_ setOnDiagnosticOnClickListener2(View.OnClickListener onClickListener) {
    // onMutation comes first so Epoxy can reject the change before any field is written if this
    // model has already been added to a controller.
    onMutation();
    this.onDiagnosticOnClickListener = onClickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, BarChartViewHolder.Holder object) {
    // The listener runs before super, so it is told about the visibility change before the parent
    // class reacts to it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BarChartViewHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(BarChartViewHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that alters this model during bind
    // makes it fail with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BarChartViewHolder.Holder object) {
    // Unlike bind, the parent's unbind runs first and the listener is notified afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BarChartViewHolder_ setViewModel2(StepHistoryViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model and records its state, so the later pre- and
    // post-bind checks can detect mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BarChartViewHolder_)) return false;
    if (!super.equals(o)) return false;
    BarChartViewHolder_ that = (BarChartViewHolder_) o;
    // Listeners count only by presence: two models with different non-null listeners in the same
    // slot still compare equal, so replacing one listener with another does not by itself make the
    // diff rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The view model and the click listener are compared with their own equals, and two nulls
    // count as equal.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if (onDiagnosticOnClickListener != null ? !onDiagnosticOnClickListener.equals(that.onDiagnosticOnClickListener) : that.onDiagnosticOnClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the layout inflated for this model when no other layout has been set on it.
    return R.layout.layout_step_detail_chart;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when present and 0 when absent, so models that are
    // equal share a hash. Multiplying by 31 in int arithmetic may wrap on overflow, which does not
    // matter for hashing.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (onDiagnosticOnClickListener != null ? onDiagnosticOnClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the fields this class adds, then appends the parent's string.
    return "BarChartViewHolder_{"
        + "viewModel=" + viewModel
        + ", onDiagnosticOnClickListener=" + onDiagnosticOnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BarChartViewHolder.Holder object,
      int position) {
    // Checks before binding that nothing has changed since addTo; no listener is called at this
    // stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
