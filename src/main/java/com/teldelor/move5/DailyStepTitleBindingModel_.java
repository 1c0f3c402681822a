/*
 * Binds one title string into the epoxy_layout_daily_step_title layout through a single data
 * binding variable. A controller sets it with the chainable id and titleString setters, then addTo
 * adds the model with debug validation. The pre-bind and post-bind hooks check that no setter ran
 * after that point. A rebind against a previous model of this class rewrites the title only when
 * it changed. Any other previous model leads to a full bind, which throws if the layout lacks the
 * variable.
 */
package com.teldelor.move5;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The class implements its own builder interface, so the setters hand back the model itself for
 * chaining.
 */
public class DailyStepTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DailyStepTitleBindingModelBuilder
{
  /**
   * Called after each bind with the holder and position. equals and hashCode use only whether it
   * is null.
   */
  private OnModelBoundListener<DailyStepTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<DailyStepTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<DailyStepTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DailyStepTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The only data field. It is compared by value and included in the hash and in toString.
   */
  private String titleString;

  @Override
  public void addTo(EpoxyController controllerArg) {
    super.addTo(controllerArg);
    addWithDebugValidation(controllerArg);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModelArg) {
    if (!(previousModelArg instanceof DailyStepTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DailyStepTitleBindingModel_ that = (DailyStepTitleBindingModel_) previousModelArg;
    // Covers the case where exactly one title is null, so the equals call below never runs on
    // null.
    if ((titleString == null) != (that.titleString == null)) {
      binding.setVariable(79, titleString);
    } else if (titleString != null && !titleString.equals(that.titleString)) {
      binding.setVariable(79, titleString);
    }
  }

  /**
   * The unbound listener is notified only after the superclass unbind has run.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DailyStepTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyStepTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * onMutation() is called before titleString changes, and the builder is returned for chaining.
   */
  @Override
  public DailyStepTitleBindingModel_ titleString(String titleString) {
    onMutation();
    this.titleString = titleString;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 79 is the layout's data binding variable id for titleString
    if (!binding.setVariable(79, titleString)) {
      throw new IllegalStateException("The attribute titleString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout is taken from the R class of the com.teldelor.move package.
    return com.teldelor.move.R.layout.epoxy_layout_daily_step_title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailyStepTitleBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DailyStepTitleBindingModel_ that = (DailyStepTitleBindingModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (titleString != null ? !titleString.equals(that.titleString) : that.titleString != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: each listener adds 1 or 0, the title adds its hashCode or 0, and
    // every step multiplies the total by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (titleString != null ? titleString.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyStepTitleBindingModel_{" +
        "titleString=" + titleString +
        "}" + super.toString();
  }
}
