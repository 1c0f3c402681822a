/*
 * Wraps the pending-start challenge card model with Epoxy's lifecycle hooks. The constructor
 * passes the click callback, challenge id and challenge name to the base model. Bind, unbind and
 * visibility calls forward to optional listener fields. equals and hashCode decide when the
 * controller treats two instances as the same content. addTo records the model's state, and the
 * pre-bind and post-bind hooks then check that state is unchanged, so every data field must be set
 * before the model is added to a controller.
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

import kotlin.jvm.functions.Function2;

public class DashboardChallengePendingStartModel_ extends DashboardChallengePendingStartModel implements GeneratedModel<DashboardChallengePendingStartModel.Holder>, DashboardChallengePendingStartModelBuilder {
  /**
   * Optional bind listener; when set, it receives this model, the holder and the adapter position
   * just before the post-bind state check. Only whether it is null takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<DashboardChallengePendingStartModel_, DashboardChallengePendingStartModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DashboardChallengePendingStartModel_, DashboardChallengePendingStartModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DashboardChallengePendingStartModel_, DashboardChallengePendingStartModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DashboardChallengePendingStartModel_, DashboardChallengePendingStartModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Arguments go to the base model unchanged and in the same order; the callback is an untyped
   * Function2.
   */
  public DashboardChallengePendingStartModel_(Function2 onItemClicked,
      String challengeId, String challengeName) {
    super(onItemClicked, challengeId, challengeName);
  }

  /**
   * The listener runs before the check, so any change it makes to the model's data makes the check
   * fail with the bind-call message.
   */
  @Override
  public void handlePostBind(DashboardChallengePendingStartModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DashboardChallengePendingStartModel.Holder holder,
      int position) {
    // Compares the current hashCode with the one recorded by addTo and fails with this message if
    // they differ, which catches edits made after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardChallengePendingStartModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a text key instead of a number; the base id(CharSequence) turns it into the numeric id,
   * so equal keys give equal ids.
   */
  public DashboardChallengePendingStartModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DashboardChallengePendingStartModel.Holder holder) {
    // The listener hears the change before the base model's own handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardChallengePendingStartModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardChallengePendingStartModel.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the model has released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller; addWithDebugValidation then records its
    // current hash, which is the value the two bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardChallengePendingStartModel_)) return false;
    // The base class's checks come first; a different id or layout already makes the models
    // unequal.
    if (!super.equals(o)) return false;
    DashboardChallengePendingStartModel_ that = (DashboardChallengePendingStartModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Listeners and the click callback count only as set or unset, so two models that differ only
    // in their callback are equal, and the diff will not rebind for a new lambda alone.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    if (getChallengeId() != null ? !getChallengeId().equals(that.getChallengeId()) : that.getChallengeId() != null) return false;
    if (getChallengeName() != null ? !getChallengeName().equals(that.getChallengeName()) : that.getChallengeName() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback add 1 when present and 0 when absent, and the
    // two strings add their own hashes. Changing a string after addTo therefore changes this value
    // and trips the bind checks.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getChallengeId() != null ? getChallengeId().hashCode() : 0);
    result = 31 * result + (getChallengeName() != null ? getChallengeName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed, followed by the base model's description.
    return "DashboardChallengePendingStartModel_{" +
        "challengeId=" + getChallengeId() +
        ", challengeName=" + getChallengeName() +
        "}" + super.toString();
  }

  @Override
  protected DashboardChallengePendingStartModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the Holder finds its views only when Epoxy binds it to the inflated
    // layout.
    return new DashboardChallengePendingStartModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_challenge_pending_start;
  }
}
