/*
 * Wraps the dashboard's daily-average-steps and trophy-level card model with Epoxy's lifecycle
 * hooks. A sixteen-argument constructor passes the click callback and fifteen data values to the
 * base model: view model, level step count, localisation, locale strings, eligibility and account
 * flags, step average, trophies, next commencement date, animation manager and a level event
 * subject. Optional listeners receive bind, unbind and visibility events. equals and hashCode
 * cover all fifteen values, so any change to one of them makes the controller rebind the card.
 * addTo records the hash and both bind hooks re-check it, so none of these values may change once
 * the model is added.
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
import com.teldelor.move.services.model.Trophy;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;

public class DashboardDASModel_ extends DashboardDASModel implements GeneratedModel<DashboardDASModel.Holder>, DashboardDASModelBuilder {
  /**
   * Optional bind listener; when set, it runs just before the post-bind check. Only its presence
   * affects equals and hashCode.
   */
  private OnModelBoundListener<DashboardDASModel_, DashboardDASModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DashboardDASModel_, DashboardDASModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DashboardDASModel_, DashboardDASModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DashboardDASModel_, DashboardDASModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The order must match the base constructor exactly, because several neighbouring parameters
   * share a type (the four booleans, and the two locale Strings) and a swap would still compile.
   * The List and PublishSubject arrive without type arguments.
   */
  public DashboardDASModel_(Function2 onItemClicked,
      DashboardViewModel dashboardViewModel, Integer numberOfLevelStep,
      LocalizationManager localizationManager, String country, String language, boolean userEligible,
      boolean allTrophiesCompleted, long dailyAverageStep, Trophy currentTrophy, List trophies,
      Date nextCommencementDate, AnimationLevelManager animationLevelManager, boolean userSuspended,
      boolean userTerminated, PublishSubject levelEventEmitter) {
    super(onItemClicked, dashboardViewModel, numberOfLevelStep, localizationManager, country, language, userEligible, allTrophiesCompleted, dailyAverageStep, currentTrophy, trophies, nextCommencementDate, animationLevelManager, userSuspended, userTerminated, levelEventEmitter);
  }

  /**
   * The listener goes first, so mutations it makes to any of the fifteen fields are caught by the
   * bind-call check that follows.
   */
  @Override
  public void handlePostBind(DashboardDASModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DashboardDASModel.Holder holder,
      int position) {
    // Detects edits made between addTo and binding by comparing the current hash with the recorded
    // one; the message names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardDASModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Text-key id; the base id(CharSequence) turns the key into the numeric id, so stable keys keep
   * this card's identity across rebuilds.
   */
  public DashboardDASModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DashboardDASModel.Holder holder) {
    // The listener receives the raw percentages and sizes before the base model handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardDASModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardDASModel.Holder holder) {
    // Base unbind first, then the listener, so the listener observes an already-released holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, the model's hash is saved as the baseline for the pre-bind and post-bind
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardDASModel_)) return false;
    // Base comparison runs first and covers base-class state such as the id.
    if (!super.equals(o)) return false;
    DashboardDASModel_ that = (DashboardDASModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The callback and listeners match when both are null or both are set; their actual targets
    // are not compared.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    // Reference-typed fields such as the view model, localisation manager, animation manager and
    // event subject use their own equals, so their classes decide whether a new instance counts as
    // a change.
    if (getDashboardViewModel() != null ? !getDashboardViewModel().equals(that.getDashboardViewModel()) : that.getDashboardViewModel() != null) return false;
    if (getNumberOfLevelStep() != null ? !getNumberOfLevelStep().equals(that.getNumberOfLevelStep()) : that.getNumberOfLevelStep() != null) return false;
    if (getLocalizationManager() != null ? !getLocalizationManager().equals(that.getLocalizationManager()) : that.getLocalizationManager() != null) return false;
    if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) return false;
    if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) return false;
    // Primitive flags and the step average compare by value; a changed eligibility or suspension
    // flag alone makes the models unequal.
    if (getUserEligible() != that.getUserEligible()) return false;
    if (getAllTrophiesCompleted() != that.getAllTrophiesCompleted()) return false;
    if (getDailyAverageStep() != that.getDailyAverageStep()) return false;
    if (getCurrentTrophy() != null ? !getCurrentTrophy().equals(that.getCurrentTrophy()) : that.getCurrentTrophy() != null) return false;
    // List equality is element by element in order, so the same trophies in a different order
    // count as a change.
    if (getTrophies() != null ? !getTrophies().equals(that.getTrophies()) : that.getTrophies() != null) return false;
    if (getNextCommencementDate() != null ? !getNextCommencementDate().equals(that.getNextCommencementDate()) : that.getNextCommencementDate() != null) return false;
    if (getAnimationLevelManager() != null ? !getAnimationLevelManager().equals(that.getAnimationLevelManager()) : that.getAnimationLevelManager() != null) return false;
    if (getUserSuspended() != that.getUserSuspended()) return false;
    if (getUserTerminated() != that.getUserTerminated()) return false;
    if (getLevelEventEmitter() != null ? !getLevelEventEmitter().equals(that.getLevelEventEmitter()) : that.getLevelEventEmitter() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the callback add 1 when set and 0 when not, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getDashboardViewModel() != null ? getDashboardViewModel().hashCode() : 0);
    result = 31 * result + (getNumberOfLevelStep() != null ? getNumberOfLevelStep().hashCode() : 0);
    result = 31 * result + (getLocalizationManager() != null ? getLocalizationManager().hashCode() : 0);
    result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    // Booleans contribute 1 or 0; the same rule applies to the suspended and terminated flags
    // below.
    result = 31 * result + (getUserEligible() ? 1 : 0);
    result = 31 * result + (getAllTrophiesCompleted() ? 1 : 0);
    // Folds the 64-bit average into 32 bits by XOR of its high and low halves. For 8000 the high
    // half is zero, so 8000 is added; for 4294967301 (2^32 + 5) the halves are 1 and 5, and 1 XOR
    // 5 gives 4.
    result = 31 * result + (int) (getDailyAverageStep() ^ (getDailyAverageStep() >>> 32));
    result = 31 * result + (getCurrentTrophy() != null ? getCurrentTrophy().hashCode() : 0);
    result = 31 * result + (getTrophies() != null ? getTrophies().hashCode() : 0);
    result = 31 * result + (getNextCommencementDate() != null ? getNextCommencementDate().hashCode() : 0);
    result = 31 * result + (getAnimationLevelManager() != null ? getAnimationLevelManager().hashCode() : 0);
    result = 31 * result + (getUserSuspended() ? 1 : 0);
    result = 31 * result + (getUserTerminated() ? 1 : 0);
    result = 31 * result + (getLevelEventEmitter() != null ? getLevelEventEmitter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all fifteen data values in constructor order, then appends the base model's text; the
    // callback and listeners are omitted.
    return "DashboardDASModel_{" +
        "dashboardViewModel=" + getDashboardViewModel() +
        ", numberOfLevelStep=" + getNumberOfLevelStep() +
        ", localizationManager=" + getLocalizationManager() +
        ", country=" + getCountry() +
        ", language=" + getLanguage() +
        ", userEligible=" + getUserEligible() +
        ", allTrophiesCompleted=" + getAllTrophiesCompleted() +
        ", dailyAverageStep=" + getDailyAverageStep() +
        ", currentTrophy=" + getCurrentTrophy() +
        ", trophies=" + getTrophies() +
        ", nextCommencementDate=" + getNextCommencementDate() +
        ", animationLevelManager=" + getAnimationLevelManager() +
        ", userSuspended=" + getUserSuspended() +
        ", userTerminated=" + getUserTerminated() +
        ", levelEventEmitter=" + getLevelEventEmitter() +
        "}" + super.toString();
  }

  @Override
  protected DashboardDASModel.Holder createNewHolder(ViewParent parent) {
    // The parent is unused; views are attached to the Holder when Epoxy binds it to the inflated
    // layout.
    return new DashboardDASModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The resource class is written with its full package name, because this file has no R import.
    return com.teldelor.move.R.layout.component_dashboard_das_item;
  }
}
