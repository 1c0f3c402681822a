/*
 * Describes an FAQ row for an Epoxy list that binds one MovePlusViewModel into its layout as a
 * data-binding variable. The view model is set through setViewModel before a controller adds the
 * model with addTo, and handlePreBind and handlePostBind then check that the model's state is
 * still as it was at that point. A first bind, or one after a model of another type, sets the
 * variable and throws if the layout lacks it. A bind after another FAQ model sets it only when one
 * side has a view model and the other does not. The four optional listeners receive the bind,
 * unbind and visibility callbacks when set.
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
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel;

public class MoveplusFaqBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        MoveplusFaqBindingModelBuilder {
  /**
   * Optional callbacks. Only whether each is null enters equals and hashCode.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  /**
   * Bound into the layout; may be null.
   */
  private MovePlusViewModel viewModel;

  // Rebinds the view model only when its presence differs from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no FAQ model to compare against, the full bind sets the variable. The return keeps the
    // cast below from throwing ClassCastException.
    if(!(previousModel instanceof MoveplusFaqBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MoveplusFaqBindingModel_ that = (MoveplusFaqBindingModel_) previousModel;

    // 84 = viewModel
    if((viewModel == null) != (that.viewModel == null)) {
      // Worked case: the previous model held null and this one holds a view model, so the presence
      // test is true and the view model is written. The result of setVariable is not checked on
      // this path.
      binding.setVariable(84, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the listener.
    super.unbind(holder);
    if(unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener is optional. With none set, only the validateStateHasNotChangedSinceAdded call runs.
    if(boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The listener runs before this check, so a change it makes to the model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Reports any change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoveplusFaqBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoveplusFaqBindingModel_ id(CharSequence key) {
    // Fulfils the builder's id step and returns this class so setViewModel can follow in the
    // chain.
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityListener != null) {
      // The listener sees the figures before the base handler.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityStateListener != null) {
      // The listener is told of the new state before the base handler runs.
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MoveplusFaqBindingModel_ setViewModel(MovePlusViewModel viewModel) {
    // Accepts null. The value reaches the layout at the next bind, and its presence enters equals
    // and hashCode.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add must run first; the state recorded next is what the pre-bind and post-bind
    // checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MoveplusFaqBindingModel_)) return false;
    if (!super.equals(o)) return false;
    MoveplusFaqBindingModel_ that = (MoveplusFaqBindingModel_) o;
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
    // viewModel is compared by presence only, matching the partial setDataBindingVariables and hashCode, so any two non-null view
    // models leave the models equal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_moveplus_faq;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the view model add 1 when present. Worked number: with
    // only viewModel set, the result is the base hash times 31^5 plus 1, wrapping on int overflow.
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
    // A false result from setVariable is treated as a missing layout variable and ends the bind with
    // IllegalStateException.
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // The view model prints through its own toString, or as "null".
    return "MoveplusFaqBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
