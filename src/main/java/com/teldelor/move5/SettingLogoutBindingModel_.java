/*
 * Describes one Epoxy data-binding list row whose layout receives a single SettingViewModel. The
 * setter calls onMutation() and returns the model, so calls can be chained. On bind, the view
 * model is written in full, or compared with the previous model of the same class. Equality,
 * hashing and that comparison look only at whether the view model is present, not at which
 * instance it is. The pre-bind and post-bind checks reject a model changed after being added to a
 * controller.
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
import com.teldelor.newmove.fragment.setting.SettingViewModel;

public class SettingLogoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingLogoutBindingModelBuilder {
  /**
   * Optional callbacks. Only their presence counts toward equals and hashCode.
   */
  private OnModelBoundListener<SettingLogoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SettingLogoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SettingLogoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SettingLogoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private SettingViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof SettingLogoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingLogoutBindingModel_ that = (SettingLogoutBindingModel_) previousModel;
    // Only a switch between null and non-null triggers a write. Replacing one non-null view model
    // with another writes nothing here.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(84, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SettingLogoutBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes a text key to the base id(CharSequence).
   */
  public SettingLogoutBindingModel_ setId(CharSequence key) {
    super.id(key);
    return this;
  }

  public SettingLogoutBindingModel_ setViewModel(SettingViewModel viewModel) {
    // onMutation() runs before the field is written, as in every setter.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a mutation made inside the listener is also detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Checks for changes made between being added and being bound, before anything is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener runs before the base class handles the same event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Add first, then register debug validation so later mutations are caught at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SettingLogoutBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingLogoutBindingModel_ that = (SettingLogoutBindingModel_) o;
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_setting_logout;
  }

  @Override
  public int hashCode() {
    // Each listener and the view model adds 1 or 0. With super hash h and all parts 0, the result
    // is h·31^5.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(84,viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Prints the view model through its own toString, then appends the base model's string.
    return "SettingLogoutBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
