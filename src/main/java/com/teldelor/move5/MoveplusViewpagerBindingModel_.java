/*
 * Describes a viewpager row for an Epoxy list whose layout takes no data-binding variables, so
 * both bind methods set nothing. It follows the same lifecycle as the other row models: addTo
 * records state, the pre-bind and post-bind hooks check that state, and the callbacks reach the
 * four optional listeners when they are set. The only id method it overrides is id(long), which
 * returns this class. Its builder interface declares no steps. Two such models differ in equals
 * and hashCode only by base state and by which listeners are present.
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

public class MoveplusViewpagerBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        MoveplusViewpagerBindingModelBuilder {
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of this class needs nothing set since the layout has no variables. Any
    // other previous model takes the full bind, which is empty.
    if(!(previousModel instanceof MoveplusViewpagerBindingModel_)) {
      setDataBindingVariables(binding);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the listener, if one is set.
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
  public MoveplusViewpagerBindingModel_ id(long id) {
    // Narrows the return type to this class for chaining.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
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
    if (!(o instanceof MoveplusViewpagerBindingModel_)) return false;
    if (!super.equals(o)) return false;
    MoveplusViewpagerBindingModel_ that = (MoveplusViewpagerBindingModel_) o;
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_moveplus_viewpager;
  }

  @Override
  public int hashCode() {
    // Worked number: with only visibilityListener set, the result is the base hash times 31^4 =
    // 923521, plus 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * The layout has no variables, so nothing is set and no missing-variable check is made.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public String toString() {
    // The braces stay empty because the model holds no row data.
    return "MoveplusViewpagerBindingModel_{"
        + "}"
        + super.toString();
  }
}
