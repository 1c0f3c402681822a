/*
 * Supplies an Epoxy list model that inflates the upcoming-challenge bottom-space layout and passes
 * it no data variables. A controller adds it through addTo, which also stores its state for debug
 * validation. Binding then runs handlePreBind, the data-binding step and handlePostBind, and both
 * hooks check that the model was not mutated since it was added. Optional bind, unbind and
 * visibility listeners are called alongside the base behavior. Equality and hashing combine the
 * base state with whether each listener is set.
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

public class ChallengeUpcomingBottomSpaceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChallengeUpcomingBottomSpaceBindingModelBuilder {
  /**
   * Called after each bind with the holder and adapter position; null means no callback.
   */
  private OnModelBoundListener<ChallengeUpcomingBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Called only after the base unbind has finished.
   */
  private OnModelUnboundListener<ChallengeUpcomingBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChallengeUpcomingBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChallengeUpcomingBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no same-type previous model there is nothing to diff against, so the full setter runs.
    // With one, this model has no fields that could differ, so nothing is pushed to the binding.
    if (!(previousModel instanceof ChallengeUpcomingBottomSpaceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener sees a holder that has already been unbound.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the validation, so a listener that changes this model makes the
    // check below throw with the during-bind message.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Runs before any variable is set, which catches changes made between addTo and the first
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChallengeUpcomingBottomSpaceBindingModel_ id(long id) {
    // Returns this subtype rather than the base type, so chained calls keep the concrete model.
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_challenge_upcoming_bottom_space;
  }

  @Override
  public void onVisibilityChanged(float fractionVisibleBefore, float fractionVisibleAfter, int totalTopBefore,
      int totalBottomBefore, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener fires first, and the base visibility handling follows.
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

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo registers the model with the controller. The next call lets Epoxy record its
    // state, so the pre- and post-bind checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChallengeUpcomingBottomSpaceBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChallengeUpcomingBottomSpaceBindingModel_ that = (ChallengeUpcomingBottomSpaceBindingModel_) o;
    // Listeners are compared only by presence, not identity, so swapping one listener for another
    // does not make two models unequal.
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
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 1 or 0 bit to match equals. With a base hash of 0 and only
    // boundListener set, the value goes 1, 31, 961, 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes, and the base description is
    // appended after them.
    return "ChallengeUpcomingBottomSpaceBindingModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Left empty because this layout receives no data variables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }
}
