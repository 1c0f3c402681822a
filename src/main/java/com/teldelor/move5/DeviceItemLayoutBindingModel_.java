/*
 * Binds a WearableSelectionViewModel and a Wearable into the epoxy_layout_device_item_layout
 * layout for one Epoxy list row. The two chainable setters each mark a mutation and store their
 * value. On bind, both variables are set in full, or, against a previous model of the same type,
 * each is rewritten under its own rule. The wearable is compared by equals, while the view model
 * counts only as present or absent, both in the diff and in equals and hashCode.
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
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel;
import com.teldelor.newmove.fragment.model.Wearable;

public class DeviceItemLayoutBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DeviceItemLayoutBindingModelBuilder {
  private OnModelBoundListener<DeviceItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DeviceItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DeviceItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DeviceItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Compared only by null-ness, so swapping it for another non-null instance neither changes
   * equals nor rewrites the variable against a previous model.
   */
  private WearableSelectionViewModel viewModel;

  /**
   * Compared with equals and hashed with hashCode, so its own equality decides when the row is
   * seen as changed.
   */
  private Wearable wearable;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, means every variable is written through the
    // checking full setter.
    if (!(previousModel instanceof DeviceItemLayoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DeviceItemLayoutBindingModel_ that = (DeviceItemLayoutBindingModel_) previousModel;
    // Each variable is checked on its own, so a change to the wearable alone rewrites only id 85
    // and leaves id 84 untouched.
    if ((this.viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(84, viewModel);
    }
    // Null-safe: rebinds when exactly one side is null, or when both are non-null and not equal.
    if ((this.wearable != null ? !this.wearable.equals(that.wearable) : that.wearable != null)) {
      binding.setVariable(85, wearable);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before validation, so edits it makes to the model are caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder savedState,
      int position) {
    // Debug check that the current hash still matches the one recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeviceItemLayoutBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns this subtype so calls chain into viewModel and wearable.
   */
  public DeviceItemLayoutBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewWidth, int totalViewHeight, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewWidth, totalViewHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewWidth, totalViewHeight, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public DeviceItemLayoutBindingModel_ viewModel(WearableSelectionViewModel viewModel) {
    // Records the mutation before assigning, so a model already added to a controller is flagged
    // before its state changes.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * Changing the wearable after addTo alters hashCode whenever the new value hashes differently,
   * and the pre-bind check then reports it.
   */
  public DeviceItemLayoutBindingModel_ wearable(Wearable wearable) {
    // Same ordering as viewModel: flag the mutation, then assign.
    onMutation();
    this.wearable = wearable;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Debug registration follows the base add, so the recorded state is the one the later bind
    // checks use.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceItemLayoutBindingModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceItemLayoutBindingModel_ that = (DeviceItemLayoutBindingModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((wearable != null ? !wearable.equals(that.wearable) : that.wearable != null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_device_item_layout;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    // Example with a base hash of 0 and no listeners: viewModel set and wearable null gives
    // 31*(0+1)+0 = 31; a wearable hashing to 5 gives 31+5 = 36.
    result = 31 * result + (wearable != null ? wearable.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // viewModel is written before wearable, so if the layout lacks id 84 the exception is thrown
    // before id 85 is tried.
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(85, wearable)) {
      throw new IllegalStateException("The attribute wearable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "DeviceItemLayoutBindingModel_{"
        + "viewModel=" + viewModel
        + ", wearable=" + wearable
        + "}"
        + super.toString();
  }
}
