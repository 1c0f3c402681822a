/*
 * Extends SelfChallengeDashboardBanner into an Epoxy generated model bound through data binding to
 * layout_self_challenge_dashboard_banner, and implements the fluent builder above. Setters write
 * either fields directly or through base setters, and equals, hashCode and toString read those
 * same values back. A change to any bound value therefore makes two models unequal, while the
 * click callback and the listeners count only by presence. Lifecycle overrides forward to the
 * optional listener fields when they are set. Pre-bind and post-bind checks confirm that nothing
 * changed after the model was added to a controller.
 */
package com.teldelor.newmove.epoxy.self_challenge;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import kotlin.jvm.functions.Function2;

/**
 * Banner bound through data binding. Every setter that changes bound data calls onMutation before writing,
 * while the two id setters do not.
 */
public class SelfChallengeDashboardBanner_ extends SelfChallengeDashboardBanner implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SelfChallengeDashboardBannerBuilder {
  /**
   * Each listener is invoked only when non-null, and equals and hashCode look only at whether it
   * is set.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;

  private OnModelVisibilityChangedListener visibilityChangedListener;

  @Override
  public SelfChallengeDashboardBanner_ withState(SelfChallengeDashboardBanner.STATE state) {
    onMutation();
    // The state is compared with its own equals method in equals, so a new state value makes the
    // model differ.
    this.state = state;
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withPeriodDay(int periodDay) {
    onMutation();
    // Writes through the base setter, and equals, hashCode and toString read it back with
    // getPeriodDay.
    super.setPeriodDay(periodDay);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withProgressDateCount(int count) {
    onMutation();
    super.setProgressDateCount(count);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withFreezingPeriod(boolean freezePeriod) {
    onMutation();
    // The freezePeriod parameter lands in the freezingPeriod field, which isOnFreezingPeriod
    // returns.
    this.freezingPeriod = freezePeriod;
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withMarketingChallenge(boolean marketingChallenge) {
    onMutation();
    this.marketJoined = marketingChallenge;
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withAllTierAchieved(boolean allTierAchieved) {
    onMutation();
    this.allTierAchieved = allTierAchieved;
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withChallengeId(String challengeId) {
    onMutation();
    super.setChallengeId(challengeId);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withLogic(SelfChallengeLogic logic) {
    onMutation();
    this.logic = logic;
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withUserTier(int userTier) {
    onMutation();
    super.setUserTier(userTier);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withUserStreakCount(int userStreakCount) {
    onMutation();
    super.setUserStreakCount(userStreakCount);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withOnGoingError(boolean onGoingError) {
    onMutation();
    // The flag is kept in isEnabled, while isOnGoingError and toString report it under the
    // ongoing-error name.
    this.isEnabled = onGoingError;
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ id(long id) {
    // Returns this concrete type so chained calls can keep using the banner setters.
    super.id(id);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withId(CharSequence id) {
    // This only forwards to the base id method and makes no onMutation call.
    super.id(id);
    return this;
  }

  @Override
  public SelfChallengeDashboardBanner_ withOnItemClicked(Function2 onItemClicked) {
    onMutation();
    // Equality checks only whether a callback is set, so replacing one non-null callback with
    // another leaves the model equal.
    this.onItemClicked = onItemClicked;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight,
      int totalViewVisibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    // The listener sees the event before the base model handles it.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first and the listener is notified afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, and the pre-bind and post-bind validations compare against the
    // model's state from this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelfChallengeDashboardBanner_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelfChallengeDashboardBanner_ that = (SelfChallengeDashboardBanner_) o;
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
    // A null-safe comparison: two null states are equal, while exactly one null makes the models
    // unequal.
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      return false;
    }
    if (getPeriodDay() != that.getPeriodDay()) {
      return false;
    }
    if (getProgressDateCount() != that.getProgressDateCount()) {
      return false;
    }
    // The callback is compared by presence only, the same as the listeners above.
    if ((onItemClicked == null) != (that.onItemClicked == null)) {
      return false;
    }
    // Booleans and ints are compared by value, so flipping any flag or changing any count breaks
    // equality.
    if (freezingPeriod != that.freezingPeriod) {
      return false;
    }
    if (marketJoined != that.marketJoined) {
      return false;
    }
    if (allTierAchieved != that.allTierAchieved) {
      return false;
    }
    // A null-safe comparison through the getter: a null id on both sides is equal, and a null on
    // one side is not.
    if ((getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null)) {
      return false;
    }
    if ((logic != null ? !logic.equals(that.logic) : that.logic != null)) {
      return false;
    }
    if (getUserTier() != that.getUserTier()) {
      return false;
    }
    if (getUserStreakCount() != that.getUserStreakCount()) {
      return false;
    }
    if (isEnabled != that.isEnabled) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_self_challenge_dashboard_banner;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: objects contribute hashCode or 0, ints are added as is, and
    // booleans and presence checks contribute 1 or 0. For example, a periodDay of 3 adds 3 after
    // the running value is multiplied by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + getPeriodDay();
    result = 31 * result + getProgressDateCount();
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    result = 31 * result + (freezingPeriod ? 1 : 0);
    result = 31 * result + (marketJoined ? 1 : 0);
    result = 31 * result + (allTierAchieved ? 1 : 0);
    result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
    result = 31 * result + (logic != null ? logic.hashCode() : 0);
    result = 31 * result + getUserTier();
    result = 31 * result + getUserStreakCount();
    result = 31 * result + (isEnabled ? 1 : 0);
    return result;
  }

  /**
   * The public accessors below expose fields under different names, such as marketJoined as
   * isOnMarketingChallenge and isEnabled as isOnGoingError.
   */
  public boolean isAllTierAchieved() {
    return allTierAchieved;
  }

  public boolean isOnFreezingPeriod() {
    return freezingPeriod;
  }

  public boolean isOnGoingError() {
    return isEnabled;
  }

  public boolean isOnMarketingChallenge() {
    return marketJoined;
  }

  @Override
  public String toString() {
    // Lists every bound value except the click callback and the listeners, then appends the base
    // model's text.
    return "SelfChallengeDashboardBanner_{"
        + "state=" + state
        + ", periodDay=" + getPeriodDay()
        + ", progressDateCount=" + getProgressDateCount()
        + ", isOnFreezingPeriod=" + freezingPeriod
        + ", isOnMarketingChallenge=" + marketJoined
        + ", isAllTierAchieved=" + allTierAchieved
        + ", challengeId=" + getChallengeId()
        + ", logic=" + logic
        + ", userTier=" + getUserTier()
        + ", userStreakCount=" + getUserStreakCount()
        + ", isOnGoingError=" + isEnabled
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int index) {
    if (boundListener != null) {
      // The bound listener runs before validation, so a listener that mutates the model makes the
      // during-bind check fail.
      boundListener.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int positions) {
    // Catches any change made between adding the model to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positions);
  }
}
