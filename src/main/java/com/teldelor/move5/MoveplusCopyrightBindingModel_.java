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

public class MoveplusCopyrightBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        MoveplusCopyrightBindingModelBuilder {
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Nothing is set after a previous model of this class because the layout has no variables to
    // update. Any other previous model takes the full bind, which is itself empty.
    if(!(previousModel instanceof MoveplusCopyrightBindingModel_)) {
      setDataBindingVariables(binding);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The base unbind runs first, then the listener, if one is set.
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
  public MoveplusCopyrightBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Fulfils the builder's id step and returns this class so the chain continues.
   */
  @Override
  public MoveplusCopyrightBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener sees the figures before the base handler.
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
    if (!(o instanceof MoveplusCopyrightBindingModel_)) return false;
    if (!super.equals(o)) return false;
    MoveplusCopyrightBindingModel_ that = (MoveplusCopyrightBindingModel_) o;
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
    return com.teldelor.move.R.layout.epoxy_layout_moveplus_copyright;
  }

  @Override
  public int hashCode() {
    // Worked number: with no listeners set, the result is the base hash times 31^4 = 923521,
    // wrapping on int overflow.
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
    return "MoveplusCopyrightBindingModel_{"
        + "}"
        + super.toString();
  }
}
