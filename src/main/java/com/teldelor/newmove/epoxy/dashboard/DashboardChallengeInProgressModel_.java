/*
 * An Epoxy model for the dashboard card of a challenge in progress, carrying a two-argument click
 * callback, an OnGoingChallengeState and the end date as a string. Binding the views is the
 * parent's job, on a Holder from createNewHolder. This class passes Epoxy's bind, unbind and
 * visibility calls on to optional listeners and brackets each bind with a check that the model's
 * hash has not changed since addTo. equals and hashCode compare the state and end date by value,
 * but the callback and listeners only by whether they are set, and that decides when Epoxy's diff
 * rebinds the card.
 */
package com.teldelor.newmove.epoxy.dashboard;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;
import com.teldelor.newmove.rewards.use_case.OnGoingChallengeState;

import kotlin.jvm.functions.Function2;

public class DashboardChallengeInProgressModel_ extends DashboardChallengeInProgressModel implements GeneratedModel<DashboardChallengeInProgressModel.Holder>, DashboardChallengeInProgressModelBuilder {
  private OnModelBoundListener<DashboardChallengeInProgressModel_, DashboardChallengeInProgressModel.Holder> boundListener;
  private OnModelUnboundListener<DashboardChallengeInProgressModel_, DashboardChallengeInProgressModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<DashboardChallengeInProgressModel_, DashboardChallengeInProgressModel.Holder> visibilityStateListener;
  private OnModelVisibilityChangedListener<DashboardChallengeInProgressModel_, DashboardChallengeInProgressModel.Holder> visibilityListener;

  public DashboardChallengeInProgressModel_(
      Function2 onItemClicked, OnGoingChallengeState onGoingChallengeState, String challengeEndDate) {
    super(onItemClicked, onGoingChallengeState, challengeEndDate);
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(DashboardChallengeInProgressModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DashboardChallengeInProgressModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardChallengeInProgressModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This is the string-key form of id, returning this type for chaining.
   */
  public DashboardChallengeInProgressModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DashboardChallengeInProgressModel.Holder object) {
    // Visibility percentages and pixel sizes are passed to the listener before the parent handles
    // them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardChallengeInProgressModel.Holder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DashboardChallengeInProgressModel.Holder object) {
    // The parent's cleanup comes first, then the unbound listener.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model, and addWithDebugValidation then prepares the pre-bind and
    // post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardChallengeInProgressModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardChallengeInProgressModel_ that = (DashboardChallengeInProgressModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    if (getOnGoingChallengeState() != null ? !getOnGoingChallengeState().equals(that.getOnGoingChallengeState()) : that.getOnGoingChallengeState() != null) return false;
    if (getChallengeEndDate() != null ? !getChallengeEndDate().equals(that.getChallengeEndDate()) : that.getChallengeEndDate() != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_challenge_in_progress;
  }

  @Override
  public int hashCode() {
    // This uses the same fields in the same order as equals, so equal models hash alike. The state
    // and the date add their own hash codes, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getOnGoingChallengeState() != null ? getOnGoingChallengeState().hashCode() : 0);
    result = 31 * result + (getChallengeEndDate() != null ? getChallengeEndDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This prints the state and the end date, then the parent's string.
    return "DashboardChallengeInProgressModel_{"
        + "onGoingChallengeState=" + getOnGoingChallengeState()
        + ", challengeEndDate=" + getChallengeEndDate()
        + "}"
        + super.toString();
  }
}
