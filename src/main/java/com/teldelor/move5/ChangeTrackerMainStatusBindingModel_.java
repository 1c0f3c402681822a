/*
 * Describes a change-tracker main-status row whose only bound value is a DeviceSelectionViewModel,
 * shown through the epoxy_layout_change_tracker_main_status layout. setViewModel calls onMutation
 * before it stores the value, and addTo records the model's hashCode with the controller.
 * handlePreBind, setDataBindingVariables and handlePostBind run in order when a view is bound.
 * equals and hashCode track the view model and the listeners only by whether they are set, and the
 * pre- and post-bind checks rely on that hash.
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

public class ChangeTrackerMainStatusBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChangeTrackerMainStatusBindingModelBuilder {
  private OnModelBoundListener<ChangeTrackerMainStatusBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<ChangeTrackerMainStatusBindingModel_, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ChangeTrackerMainStatusBindingModel_, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ChangeTrackerMainStatusBindingModel_, DataBindingHolder> visibilityListener;
  private DeviceSelectionViewModel viewModel;

  /**
   * Rebinds against the model that last filled this view. A null or differently typed previous
   * model takes the full bind, which throws if the layout lacks the variable.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ChangeTrackerMainStatusBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ChangeTrackerMainStatusBindingModel_ that = (ChangeTrackerMainStatusBindingModel_) previouslyBoundModel;
    // Only a change between null and non-null resends the view model; swapping one non-null
    // instance for another leaves the view bound to the old one.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(84, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs first, so any change it makes to this model fails the hash check that
   * follows.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChangeTrackerMainStatusBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses Epoxy's id(CharSequence), which converts the text into the numeric id.
   */
  public ChangeTrackerMainStatusBindingModel_ setModelId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * onMutation lets debug validation reject this call once the model has been added to a
   * controller.
   */
  public ChangeTrackerMainStatusBindingModel_ setViewModel(DeviceSelectionViewModel viewModel) {
    this.onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * Records the controller and current hashCode, which are needed by later onMutation and
   * validation checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Every field is compared by presence alone, so two models holding different non-null view
   * models are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChangeTrackerMainStatusBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ChangeTrackerMainStatusBindingModel_ that = (ChangeTrackerMainStatusBindingModel_) o;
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
    return com.teldelor.move.R.layout.epoxy_layout_change_tracker_main_status;
  }

  /**
   * Example: with super.hashCode() of 0, no listeners and a view model set, the four listener
   * steps keep 0 and the last gives 1. Adding a bound listener gives 1*31^4 + 1 = 923522.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  /**
   * setVariable returns false when the layout has no variable with this id, and the exception then
   * names viewModel.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Listeners are omitted; the base model's text follows the braces.
   */
  @Override
  public String toString() {
    return "ChangeTrackerMainStatusBindingModel_{" +
        "viewModel=" + viewModel +
        "}" + super.toString();
  }
}
