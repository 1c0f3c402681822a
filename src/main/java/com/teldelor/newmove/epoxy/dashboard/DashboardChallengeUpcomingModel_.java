/*
 * Wraps the upcoming-challenge card model with Epoxy's lifecycle hooks. The constructor passes the
 * click callback, an UpComingChallengeState and a join-deadline string to the base model. Bind,
 * unbind and visibility events reach optional listener fields. equals and hashCode define content
 * identity for the controller's diffing. addTo stores a hash of that content, and both bind hooks
 * re-check it, so the challenge state and deadline must not change after the model is added.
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
import com.teldelor.newmove.rewards.use_case.UpComingChallengeState;

import kotlin.jvm.functions.Function2;

public class DashboardChallengeUpcomingModel_ extends DashboardChallengeUpcomingModel implements GeneratedModel<DashboardChallengeUpcomingModel.Holder>, DashboardChallengeUpcomingModelBuilder {
  /**
   * Optional bind listener, called with the model, holder and position right before the post-bind
   * check; equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<DashboardChallengeUpcomingModel_, DashboardChallengeUpcomingModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DashboardChallengeUpcomingModel_, DashboardChallengeUpcomingModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DashboardChallengeUpcomingModel_, DashboardChallengeUpcomingModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DashboardChallengeUpcomingModel_, DashboardChallengeUpcomingModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Arguments are forwarded in order to the base constructor; the callback type is the raw
   * Function2.
   */
  public DashboardChallengeUpcomingModel_(Function2 onItemClicked,
      UpComingChallengeState challengeItemUpcoming, String joinDeadlineDate) {
    super(onItemClicked, challengeItemUpcoming, joinDeadlineDate);
  }

  /**
   * Running the listener before validation means a listener that mutates the challenge state or
   * deadline causes a failure with the bind-call message.
   */
  @Override
  public void handlePostBind(DashboardChallengeUpcomingModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DashboardChallengeUpcomingModel.Holder holder,
      int position) {
    // Fails with this message when the hash recorded at addTo no longer matches, for example if
    // the deadline string was replaced between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardChallengeUpcomingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Text-key variant of id; the base class converts the key to the numeric id used for diffing.
   */
  public DashboardChallengeUpcomingModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DashboardChallengeUpcomingModel.Holder holder) {
    // The listener is told first, then the base model reacts to the same percentages and sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardChallengeUpcomingModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardChallengeUpcomingModel.Holder holder) {
    // The listener runs only after the base unbind has finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model, then records its hash; without that record the later state checks have no
    // baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardChallengeUpcomingModel_)) return false;
    // Starts from the base class's comparison, which already rejects differing ids or layouts.
    if (!super.equals(o)) return false;
    DashboardChallengeUpcomingModel_ that = (DashboardChallengeUpcomingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Callback and listeners compare by presence only, so swapping one click lambda for another
    // leaves the models equal and triggers no rebind.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    // The challenge state is compared with its own equals, so how UpComingChallengeState defines
    // equality decides whether an update redraws the card.
    if (getChallengeItemUpcoming() != null ? !getChallengeItemUpcoming().equals(that.getChallengeItemUpcoming()) : that.getChallengeItemUpcoming() != null) return false;
    if (getJoinDeadlineDate() != null ? !getJoinDeadlineDate().equals(that.getJoinDeadlineDate()) : that.getJoinDeadlineDate() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback contribute 1 if set and 0 if not, keeping the hash consistent
    // with the presence-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getChallengeItemUpcoming() != null ? getChallengeItemUpcoming().hashCode() : 0);
    result = 31 * result + (getJoinDeadlineDate() != null ? getJoinDeadlineDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the challenge state and deadline, then the base model's text; listeners and the
    // callback are left out.
    return "DashboardChallengeUpcomingModel_{" +
        "challengeItemUpcoming=" + getChallengeItemUpcoming() +
        ", joinDeadlineDate=" + getJoinDeadlineDate() +
        "}" + super.toString();
  }

  @Override
  protected DashboardChallengeUpcomingModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the Holder is filled in later, when Epoxy binds it to the
    // inflated layout.
    return new DashboardChallengeUpcomingModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_challenge_upcoming_item;
  }
}
