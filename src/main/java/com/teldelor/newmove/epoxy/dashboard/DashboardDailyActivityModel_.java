/*
 * Wraps the daily-activity dashboard card model for an Epoxy list. The constructor passes eight
 * collaborators to the parent model, and this subclass adds the list plumbing: a click callback,
 * number formatting, localisation, animation level, analytics, the app cache, a health tracker and
 * a tooltip. A controller calls addTo to register the model. Epoxy then calls handlePreBind, the
 * parent's bind, handlePostBind and later unbind, with visibility callbacks in between. Optional
 * listener fields hear about those events, and equals and hashCode decide whether Epoxy's diff
 * treats a rebuilt model as unchanged.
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
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.tracker.samsung.SamsungHealth;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.skydoves.balloon.Balloon;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function2;

public class DashboardDailyActivityModel_ extends DashboardDailyActivityModel
    implements GeneratedModel<DashboardDailyActivityModel.Holder>, DashboardDailyActivityModelBuilder {
  /**
   * Optional callback run after each bind with the holder and adapter position. When null, binding
   * goes on with no extra call. Like the three listener fields below, equals and hashCode count it
   * only by whether it is set.
   */
  private OnModelBoundListener<DashboardDailyActivityModel_, DashboardDailyActivityModel.Holder> boundListener;

  private OnModelUnboundListener<DashboardDailyActivityModel_, DashboardDailyActivityModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardDailyActivityModel_, DashboardDailyActivityModel.Holder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DashboardDailyActivityModel_, DashboardDailyActivityModel.Holder> visibilityListener;

  /**
   * Hands every argument to the parent; this class keeps none of them and reads them back through
   * the parent's getters in equals, hashCode and toString.
   */
  public DashboardDailyActivityModel_(Function2 onItemClicked,
      LocalizationManager localizationManager, NumberFormat numberFormat,
      AnimationLevelManager animationLevelManager, AnalyticsManager analyticsManager,
      AppCache appCache, SamsungHealth samsungHealth, Balloon toolTip) {
    super(onItemClicked, localizationManager, numberFormat, animationLevelManager, analyticsManager, appCache, samsungHealth, toolTip);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after registration so that, with Epoxy's debug validation on, the state recorded is the
    // one the model had when it joined the list; the later validate calls compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  protected DashboardDailyActivityModel.Holder createNewHolder(ViewParent parent) {
    return new DashboardDailyActivityModel.Holder();
  }

  @Override
  public void handlePostBind(DashboardDailyActivityModel.Holder holder, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is reported too.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DashboardDailyActivityModel.Holder object, int position) {
    // Runs before bind and compares the current state to the one recorded in addTo, so a change
    // made after the model was added fails here with this message instead of showing as a stale
    // view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardDailyActivityModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy hashes the character sequence into the long id, so two models given the same string get
   * the same id; returning this class keeps chained calls typed.
   */
  public DashboardDailyActivityModel_ idString(CharSequence idString) {
    super.id(idString);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for every card of this type unless another layout is set on the model.
    return com.teldelor.move.R.layout.dashboard_daily_activity_item;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardDailyActivityModel.Holder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, DashboardDailyActivityModel.Holder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void unbind(DashboardDailyActivityModel.Holder holder) {
    // The parent unbinds first, so the listener receives a holder already released from this
    // model.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardDailyActivityModel_)) return false;
    // The base model's own state is compared first; instanceof lets a subclass of this model
    // compare equal as well.
    if (!super.equals(o)) return false;
    DashboardDailyActivityModel_ that = (DashboardDailyActivityModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The click callback counts only by whether it is set, so replacing one non-null callback with
    // another leaves two models equal and Epoxy's diff will not rebind for that change alone.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    // The remaining collaborators compare with their own equals, and two nulls count as equal.
    if (getLocalizationManager() != null ? !getLocalizationManager().equals(that.getLocalizationManager()) : that.getLocalizationManager() != null) return false;
    if (getNumberFormat() != null ? !getNumberFormat().equals(that.getNumberFormat()) : that.getNumberFormat() != null) return false;
    if (getAnimationLevelManager() != null ? !getAnimationLevelManager().equals(that.getAnimationLevelManager()) : that.getAnimationLevelManager() != null) return false;
    if (getAnalyticsManager() != null ? !getAnalyticsManager().equals(that.getAnalyticsManager()) : that.getAnalyticsManager() != null) return false;
    if (getAppCache() != null ? !getAppCache().equals(that.getAppCache()) : that.getAppCache() != null) return false;
    if (getSamsungHealth() != null ? !getSamsungHealth().equals(that.getSamsungHealth()) : that.getSamsungHealth() != null) return false;
    if (getToolTip() != null ? !getToolTip().equals(that.getToolTip()) : that.getToolTip() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which looks only at null-ness; with r so
    // far and a bound listener set, this step gives 31*r+1 whichever listener it is.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getLocalizationManager() != null ? getLocalizationManager().hashCode() : 0);
    result = 31 * result + (getNumberFormat() != null ? getNumberFormat().hashCode() : 0);
    result = 31 * result + (getAnimationLevelManager() != null ? getAnimationLevelManager().hashCode() : 0);
    result = 31 * result + (getAnalyticsManager() != null ? getAnalyticsManager().hashCode() : 0);
    result = 31 * result + (getAppCache() != null ? getAppCache().hashCode() : 0);
    result = 31 * result + (getSamsungHealth() != null ? getSamsungHealth().hashCode() : 0);
    result = 31 * result + (getToolTip() != null ? getToolTip().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the collaborators and then the parent's string; the click callback and the listeners
    // are left out.
    return "DashboardDailyActivityModel_{" +
        "localizationManager=" + getLocalizationManager() +
        ", numberFormat=" + getNumberFormat() +
        ", animationLevelManager=" + getAnimationLevelManager() +
        ", analyticsManager=" + getAnalyticsManager() +
        ", appCache=" + getAppCache() +
        ", samsungHealth=" + getSamsungHealth() +
        ", toolTip=" + getToolTip() +
        "}" + super.toString();
  }
}
