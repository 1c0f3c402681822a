/*
 * Supplies an Epoxy list model for the change-tracker disconnect item, binding a device-selection
 * view model and a button label string into its layout. Callers set both values through chained
 * setters before the model is added to a controller. Every setter goes through onMutation, and the
 * pre- and post-bind hooks verify that nothing changed after addTo. A fresh bind pushes both
 * variables. A rebind against a same-type previous model pushes the label only when its text
 * differs, and the view model only when exactly one side is null. Equality and hashing follow the
 * same rules: the label by value, the view model and listeners by presence.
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
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;

public class ChangeTrackerDisconnectItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChangeTrackerDisconnectItemBindingModelBuilder {
  private OnModelBoundListener<ChangeTrackerDisconnectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ChangeTrackerDisconnectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChangeTrackerDisconnectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChangeTrackerDisconnectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Only its presence matters to equals, hashCode and the diffing bind, so replacing one non-null
   * instance with another does not count as a change.
   */
  private DeviceSelectionViewModel viewModel;

  /**
   * Compared by value. Null is allowed and equals null.
   */
  private String disconnectBtnLabel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChangeTrackerDisconnectItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChangeTrackerDisconnectItemBindingModel_ that = (ChangeTrackerDisconnectItemBindingModel_) previousModel;
    // 84 and 23 are the layout's binding variable ids for viewModel and disconnectBtnLabel
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(84, viewModel);
    }
    // The null-safe text comparison means an unchanged label, including null on both sides, is not
    // re-sent to the binding.
    if ((disconnectBtnLabel != null ? !disconnectBtnLabel.equals(that.disconnectBtnLabel) : that.disconnectBtnLabel != null)) {
      binding.setVariable(23, this.disconnectBtnLabel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public ChangeTrackerDisconnectItemBindingModel_ setDisconnectBtnLabel(String disconnectBtnLabel) {
    // onMutation runs before the assignment, so Epoxy can reject the change while the field still
    // holds its old value.
    onMutation();
    this.disconnectBtnLabel = disconnectBtnLabel;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      // The listener runs before validation, so a listener that calls a setter here makes the
      // check throw.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Catches setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChangeTrackerDisconnectItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ChangeTrackerDisconnectItemBindingModel_ setId(CharSequence id) {
    // Uses the base CharSequence overload of id and returns this subtype for chaining.
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_change_tracker_disconnect_item;
  }

  @Override
  public void onVisibilityChanged(float fractionVisibleBefore, float fractionVisibleAfter, int totalTopBefore,
      int totalBottomBefore, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener fires before the base visibility handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, fractionVisibleBefore, fractionVisibleAfter, totalTopBefore, totalBottomBefore);
    }
    super.onVisibilityChanged(fractionVisibleBefore, fractionVisibleAfter, totalTopBefore, totalBottomBefore, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ChangeTrackerDisconnectItemBindingModel_ setViewModel(
      DeviceSelectionViewModel viewModel) {
    // Goes through the same mutation guard as the label setter.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after registration, so later setter calls are detected at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChangeTrackerDisconnectItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChangeTrackerDisconnectItemBindingModel_ that = (ChangeTrackerDisconnectItemBindingModel_) o;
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
    // Matches the nullness-only rule used when diffing, so models treated as equal here also skip
    // rebinding the view model.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (disconnectBtnLabel != null ? !disconnectBtnLabel.equals(that.disconnectBtnLabel) : that.disconnectBtnLabel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The view model adds only a 1 or 0 bit, matching equals, while the label adds its string hash
    // or 0 when null.
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (disconnectBtnLabel != null ? disconnectBtnLabel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text includes the view model's own toString, or "null" when it is unset.
    return "ChangeTrackerDisconnectItemBindingModel_{"
        + "viewModel=" + viewModel
        + ", disconnectBtnLabel=" + disconnectBtnLabel
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Fails fast with IllegalStateException when the layout lacks the variable. viewModel is
    // checked first, so the label is not set if that check fails.
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(23, disconnectBtnLabel)) {
      throw new IllegalStateException("The attribute disconnectBtnLabel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
}
