/*
 * Holds four strings and a click listener for one daily record row, and writes them as data
 * binding variables into the epoxy_layout_daily_record_item layout. A controller sets the fields
 * through chainable setters that call onMutation() and return this, then calls addTo(), which adds
 * the model with debug validation. On a rebind, the two-argument setDataBindingVariables compares
 * against the previous model and writes only the values that differ. Otherwise the full bind
 * writes every variable and throws if the layout lacks one. equals and hashCode compare the
 * strings by value but the listeners only by whether they are present.
 */
package com.teldelor.move5;

import android.view.View;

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
 * The class implements its own builder interface, so each setter returns the model itself and the
 * controller configures the same instance it adds.
 */
public class DailyRecordItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DailyRecordItemBindingModelBuilder
{
  /**
   * Called from handlePostBind with the holder and the adapter position after each bind. equals
   * and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<DailyRecordItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Called from unbind once super.unbind(holder) has returned.
   */
  private OnModelUnboundListener<DailyRecordItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  /**
   * Receives the integer visibility state before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<DailyRecordItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  /**
   * Receives the visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<DailyRecordItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The setters store into differently named fields: deviceName into date, note into
   * sourceTracker, status into numberString, activityType into unitString.
   */
  private String date;
  private String sourceTracker;
  private String numberString;
  private String unitString;
  /**
   * Written as data binding variable 10. Equality and hashing use only its presence, so replacing
   * one non-null listener with another does not make the model differ.
   */
  private View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controllerArg) {
    super.addTo(controllerArg);
    addWithDebugValidation(controllerArg);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModelArg) {
    if (!(previousModelArg instanceof DailyRecordItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DailyRecordItemBindingModel_ that = (DailyRecordItemBindingModel_) previousModelArg;
    // The null-mismatch test runs first, so the equals call below runs only when both values are
    // non-null. Two nulls count as unchanged.
    if ((date == null) != (that.date == null)) {
      binding.setVariable(18, date);
    } else if (date != null && !date.equals(that.date)) {
      binding.setVariable(18, date);
    }
    if ((sourceTracker == null) != (that.sourceTracker == null)) {
      binding.setVariable(72, sourceTracker);
    } else if (sourceTracker != null && !sourceTracker.equals(that.sourceTracker)) {
      binding.setVariable(72, sourceTracker);
    }
    if ((numberString == null) != (that.numberString == null)) {
      binding.setVariable(58, numberString);
    } else if (numberString != null && !numberString.equals(that.numberString)) {
      binding.setVariable(58, numberString);
    }
    if ((unitString == null) != (that.unitString == null)) {
      binding.setVariable(82, unitString);
    } else if (unitString != null && !unitString.equals(that.unitString)) {
      binding.setVariable(82, unitString);
    }
    // The click listener is only rebound when its presence changes
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(10, clickListener);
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

  /**
   * Every setter calls onMutation() before the field changes and returns this so calls can be chained.
   */
  @Override
  public DailyRecordItemBindingModel_ deviceName(String date) {
    onMutation();
    this.date = date;
    return this;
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
  public DailyRecordItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyRecordItemBindingModel_ status(String numberString) {
    onMutation();
    this.numberString = numberString;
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

  @Override
  public DailyRecordItemBindingModel_ note(String sourceTracker) {
    onMutation();
    this.sourceTracker = sourceTracker;
    return this;
  }

  @Override
  public DailyRecordItemBindingModel_ activityType(String unitString) {
    onMutation();
    this.unitString = unitString;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Numbers are the layout's data binding variable ids
    if (!binding.setVariable(18, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(72, sourceTracker)) {
      throw new IllegalStateException("The attribute sourceTracker was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(58, numberString)) {
      throw new IllegalStateException("The attribute numberString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(82, unitString)) {
      throw new IllegalStateException("The attribute unitString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(10, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout resource comes from the R class of the com.teldelor.move package, not this
    // package.
    return com.teldelor.move.R.layout.epoxy_layout_daily_record_item;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailyRecordItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DailyRecordItemBindingModel_ that = (DailyRecordItemBindingModel_) o;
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
    // Null-safe comparison: the values match when both are null or when date.equals(that.date)
    // holds.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (sourceTracker != null ? !sourceTracker.equals(that.sourceTracker) : that.sourceTracker != null) {
      return false;
    }
    if (numberString != null ? !numberString.equals(that.numberString) : that.numberString != null) {
      return false;
    }
    if (unitString != null ? !unitString.equals(that.unitString) : that.unitString != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals. Each string adds its hashCode and each listener adds 1 when
    // present or 0 when absent, and every step multiplies the running total by 31. For example,
    // the first step turns a superclass hash h into 31h or 31h + 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (sourceTracker != null ? sourceTracker.hashCode() : 0);
    result = 31 * result + (numberString != null ? numberString.hashCode() : 0);
    result = 31 * result + (unitString != null ? unitString.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyRecordItemBindingModel_{" +
        "date=" + date +
        ", sourceTracker=" + sourceTracker +
        ", numberString=" + numberString +
        ", unitString=" + unitString +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public DailyRecordItemBindingModel_ timestamp(long timestamp) {
    return id(timestamp);
  }
}
