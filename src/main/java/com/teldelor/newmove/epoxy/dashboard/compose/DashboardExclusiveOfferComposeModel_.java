/*
 * Adds Epoxy's binding hooks to the exclusive-offer compose model: state checks before and after
 * each bind, optional bound, unbound and visibility listeners, the dashboard compose layout and a
 * new holder per request. Equality and hashing rest on the base model's own equals and hashCode,
 * plus whether the click callback and each listener are set, since this class compares no other
 * fields.
 */
package com.teldelor.newmove.epoxy.dashboard.compose;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DashboardExclusiveOfferComposeModel_ extends DashboardExclusiveOfferComposeModel implements GeneratedModel<DashboardComposeViewHolder>, DashboardExclusiveOfferComposeModelBuilder {
  private OnModelBoundListener<DashboardExclusiveOfferComposeModel_, DashboardComposeViewHolder> boundListener;

  private OnModelUnboundListener<DashboardExclusiveOfferComposeModel_, DashboardComposeViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardExclusiveOfferComposeModel_, DashboardComposeViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DashboardExclusiveOfferComposeModel_, DashboardComposeViewHolder> visibilityChangedListener;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DashboardComposeViewHolder dataBindingHolder, final int position) {
    // Epoxy compares the model with the state recorded in addTo and reports this message if they
    // differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardExclusiveOfferComposeModel_ id(long id) {
    // Returns this subtype so chained calls keep the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DashboardComposeViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    // A set listener hears about the change before the base model does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardComposeViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardComposeViewHolder holder) {
    // Base cleanup finishes before the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add and registers the model for the checks done in handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardExclusiveOfferComposeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardExclusiveOfferComposeModel_ that = (DashboardExclusiveOfferComposeModel_) o;
    // Presence-only comparison: listeners set to different objects still count as equal.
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
    // The same holds for the click callback, so swapping it alone leaves the model equal.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, mapping presence to 1 or 0, so equal models keep equal
    // hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed; the base model's text follows the braces.
    return "DashboardExclusiveOfferComposeModel_{"
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.component_dashboard_compose_item;
  }

  @Override
  protected DashboardComposeViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and every call returns a fresh holder.
    return new DashboardComposeViewHolder();
  }

  @Override
  public void handlePostBind(final DashboardComposeViewHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener, so changes made during the listener also fail validation.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
