/*
 * Supplies an Epoxy list model that shows a start and end date string in the
 * upcoming-period-section layout through data binding. A controller adds it with addTo, and
 * binding then passes through handlePreBind, the variable setters and handlePostBind, each of
 * which verifies the model was not mutated after being added. On a fresh bind, both dates are
 * pushed to the binding. When a previous model of the same type exists, only the dates that differ
 * are pushed. Equality and hashing use the dates by value and the listeners only by presence.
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

public class ChallengeUpcomingPeriodSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChallengeUpcomingPeriodSectionBindingModelBuilder {
  private OnModelBoundListener<ChallengeUpcomingPeriodSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ChallengeUpcomingPeriodSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChallengeUpcomingPeriodSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChallengeUpcomingPeriodSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Passed to the layout unchanged. Null is allowed, and null equals null in every comparison
   * below.
   */
  private String startDate;

  private String endDate;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChallengeUpcomingPeriodSectionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // Diffing against the previous model sends only changed variables to the binding. Example: if
    // the previous model held "a" and "b" and this one holds "a" and "c", only endDate is set.
    ChallengeUpcomingPeriodSectionBindingModel_ that = (ChallengeUpcomingPeriodSectionBindingModel_) previousModel;
    // 74 and 24 are the layout's binding variable ids for startDate and endDate
    if ((startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)) {
      binding.setVariable(74, this.startDate);
    }
    if ((endDate != null ? !endDate.equals(that.endDate) : that.endDate != null)) {
      binding.setVariable(24, this.endDate);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener sees the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before validation, so a listener that changes startDate or endDate makes
    // the check throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Catches changes made between addTo and this bind, before any date reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChallengeUpcomingPeriodSectionBindingModel_ id(long id) {
    // Returns this subtype so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_challenge_upcoming_period_section;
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

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state after registration, so the bind hooks can compare against it
    // later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChallengeUpcomingPeriodSectionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChallengeUpcomingPeriodSectionBindingModel_ that = (ChallengeUpcomingPeriodSectionBindingModel_) o;
    // Listeners are compared only by presence, while the dates below are compared by value.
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
    // The null-safe comparison matches the one used for diffing, so equal models never trigger a
    // variable update.
    if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
      return false;
    }
    if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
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
    // Null dates add 0, so hashCode stays consistent with equals, where two nulls are equal.
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChallengeUpcomingPeriodSectionBindingModel_{"
        + "startDate=" + startDate
        + ", endDate=" + endDate
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable, so a mismatch between
    // layout and model fails at bind time instead of leaving the view blank. startDate is set
    // first, so if it fails, endDate is never set.
    if (!binding.setVariable(74, startDate)) {
      throw new IllegalStateException("The attribute startDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(24, endDate)) {
      throw new IllegalStateException("The attribute endDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
}
