/*
 * Epoxy row model that shows the user-tracker-info layout and hands it a SettingViewModel through
 * data binding, adding optional bound, unbound and visibility listeners on top of
 * SettingUserTrackerInfoModel. Epoxy adds it with addTo while the controller builds its models,
 * then binds it in three steps: handlePreBind, the data-binding variables, then handlePostBind.
 * Both handle methods check that the model has not changed since it was added. equals and hashCode
 * take in the parent's state, the view model and whether each listener is set, so Epoxy's diff
 * treats two models as the same content only when all of these match.
 */
package com.teldelor.newmove.fragment.setting;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;

public class SettingUserTrackerInfoModel_ extends SettingUserTrackerInfoModel implements GeneratedModel<DataBindingHolder>, SettingUserTrackerInfoModelBuilder {
  /**
   * Each listener field counts in equals and hashCode only as set or unset, not by identity, so
   * replacing one non-null listener with another does not make the model look changed.
   */
  private OnModelBoundListener<SettingUserTrackerInfoModel_, DataBindingHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingUserTrackerInfoModel_, DataBindingHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingUserTrackerInfoModel_, DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingUserTrackerInfoModel_, DataBindingHolder> visibilityChangedListener_epoxyGeneratedModel;

  public SettingUserTrackerInfoModel_(SettingViewModel viewModel, LifecycleOwner lifecycleOwner) {
    super(viewModel, lifecycleOwner);
  }

  /**
   * Partial rebind: Epoxy passes the model that was previously bound to this view, so only values
   * that differ need to be written to the binding.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel model) {
    // A previous model of another class gives nothing to compare against, so the full variable
    // setup runs, including its check that the layout declares viewModel.
    if (!(model instanceof SettingUserTrackerInfoModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingUserTrackerInfoModel_ that = (SettingUserTrackerInfoModel_) model;
    // Null-safe inequality: a write happens when exactly one side is null or equals reports a
    // difference; when both view models are equal or both are null, the binding keeps its current
    // value and nothing is written.
    if ((getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null)) {
      // 84 is the binding id of the layout's viewModel variable
      binding.setVariable(84, getViewModel());
    }
  }

  /**
   * The parent's unbind runs first, so the unbound listener is always the last thing called.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<SettingUserTrackerInfoModel_, DataBindingHolder> listener = this.unboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs after the layout is bound; the bound listener is called before the check, so a listener
   * that changes the model's state makes the check fail with the during-bind message.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<SettingUserTrackerInfoModel_, DataBindingHolder> listener = this.boundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before any binding if the model's state differs from what it was when the model was
   * added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public SettingUserTrackerInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The title parameter is used only as the id value passed to the parent's CharSequence id.
   */
  public SettingUserTrackerInfoModel_ withId(CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * The listener hears the visibility change before the parent's own handling runs;
   * onVisibilityStateChanged keeps the same order.
   */
  @Override
  public void onVisibilityChanged(float previouslyVisibleRatioHeight, float previouslyVisibleRatioWidth,
      int occupiedVisibleHeight, int occupiedVisibleWidth, DataBindingHolder object) {
    OnModelVisibilityChangedListener<SettingUserTrackerInfoModel_, DataBindingHolder> listener = this.visibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, previouslyVisibleRatioHeight, previouslyVisibleRatioWidth, occupiedVisibleHeight, occupiedVisibleWidth);
    }
    super.onVisibilityChanged(previouslyVisibleRatioHeight, previouslyVisibleRatioWidth, occupiedVisibleHeight, occupiedVisibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int previousState, DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<SettingUserTrackerInfoModel_, DataBindingHolder> listener = this.visibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, previousState);
    }
    super.onVisibilityStateChanged(previousState, object);
  }

  /**
   * After the parent adds the model, addWithDebugValidation lets the controller record the model's
   * state at add time, which the pre-bind and post-bind checks later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingUserTrackerInfoModel_)) return false;
    if (!super.equals(o)) return false;
    SettingUserTrackerInfoModel_ that = (SettingUserTrackerInfoModel_) o;
    // Compares only null-ness: the models differ when one has this listener and the other does
    // not, while any two non-null listeners pass.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_layout_setting_user_tracker_info;
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when not, and the view model adds its own
   * hash or 0. With the parent hash fixed, setting only the bound listener raises the result by
   * 31^4 = 923521 over none set, because that 1 is multiplied by 31 on each of the four later
   * lines; int arithmetic may wrap.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
    return result;
  }

  /**
   * setVariable returns false when the layout declares no variable with this id, and that case
   * becomes an IllegalStateException on bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(84, getViewModel())) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.teldelor.newmove.fragment.setting.SettingUserTrackerInfoModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Puts the view model first and appends the parent's own string after the closing brace.
   */
  @Override
  public String toString() {
    return "SettingUserTrackerInfoModel_{" +
        "viewModel=" + getViewModel() +
        "}" + super.toString();
  }
}
