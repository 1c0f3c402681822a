/*
 * Epoxy model for the dashboard's today-step card. It passes the click callback, two display
 * texts, a NumberFormat and an AnimationLevelManager to DashboardTodayStepModel, which holds them.
 * This class adds the component_today_step_view layout, holder creation, optional listeners, and
 * the equality Epoxy diffs with. Epoxy calls addTo, then handlePreBind, bind and handlePostBind,
 * and then unbind when the view is released. The bind checks fail if the hashCode drifts after the
 * add, so every value in hashCode must stay fixed once the model is added.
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
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function2;

public class DashboardTodayStepModel_ extends DashboardTodayStepModel
    implements GeneratedModel<DashboardTodayStepModel.Holder>, DashboardTodayStepModelBuilder {
  /**
   * Optional listeners, null by default; only their presence takes part in equals and hashCode.
   */
  private OnModelBoundListener<DashboardTodayStepModel_, DashboardTodayStepModel.Holder> boundListener;

  private OnModelUnboundListener<DashboardTodayStepModel_, DashboardTodayStepModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardTodayStepModel_, DashboardTodayStepModel.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DashboardTodayStepModel_, DashboardTodayStepModel.Holder> visibilityChangedListener;

  public DashboardTodayStepModel_(Function2 onItemClicked,
      String todayText, String stepHistoryText, NumberFormat numberFormat,
      AnimationLevelManager animationLevelManager) {
    // All five values go to the parent; this class keeps no copy of them.
    super(onItemClicked, todayText, stepHistoryText, numberFormat, animationLevelManager);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
      int visibleWidthPx, DashboardTodayStepModel.Holder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    // The listener is told before the parent handles the change.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  protected DashboardTodayStepModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is filled in by Epoxy afterwards.
    return new Holder();
  }

  @Override
  public void handlePostBind(DashboardTodayStepModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a model changed during bind or by the listener fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DashboardTodayStepModel.Holder holder,
      int position) {
    // Fails before binding if the model was mutated after being added, because its hashCode moved
    // from the recorded value.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardTodayStepModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DashboardTodayStepModel_ setTodayText2(CharSequence todayText) {
    // Passes the text to super.id, so the model id comes from it; todayText is not changed.
    super.id(todayText);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardTodayStepModel.Holder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // Listener first, then the parent's handling.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then records the hashCode that both bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(DashboardTodayStepModel.Holder holder) {
    // The parent's unbind finishes before the listener hears about it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardTodayStepModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardTodayStepModel_ that = (DashboardTodayStepModel_) o;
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
    // The callback is compared only for presence; a new lambda with the same data does not make
    // the model unequal.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if (getTodayText() != null ? !getTodayText().equals(that.getTodayText()) : that.getTodayText() != null) {
      return false;
    }
    if (getStepHistoryText() != null ? !getStepHistoryText().equals(that.getStepHistoryText()) : that.getStepHistoryText() != null) {
      return false;
    }
    // NumberFormat.equals compares the format's settings, so two separate formatters with the same
    // settings count as equal.
    if (getNumberFormat() != null ? !getNumberFormat().equals(that.getNumberFormat()) : that.getNumberFormat() != null) {
      return false;
    }
    // Compared with the manager's own equals, so its definition of equality decides whether the
    // card rebinds.
    if (getAnimationLevelManager() != null ? !getAnimationLevelManager().equals(that.getAnimationLevelManager()) : that.getAnimationLevelManager() != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.component_today_step_view;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term. For example, with parent hash h, no listeners, a callback set
    // and all four objects null, the result is h*31^9 + 31^4, wrapping on int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getTodayText() != null ? getTodayText().hashCode() : 0);
    result = 31 * result + (getStepHistoryText() != null ? getStepHistoryText().hashCode() : 0);
    result = 31 * result + (getNumberFormat() != null ? getNumberFormat().hashCode() : 0);
    // The animation manager's hashCode must not change after the model is added, or the bind
    // checks fail.
    result = 31 * result + (getAnimationLevelManager() != null ? getAnimationLevelManager().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data values and then the parent's string; the callback and listeners are not
    // shown.
    return "DashboardTodayStepModel_{" +
        "todayText=" + getTodayText() +
        ", stepHistoryText=" + getStepHistoryText() +
        ", numberFormat=" + getNumberFormat() +
        ", animationLevelManager=" + getAnimationLevelManager() +
        "}" + super.toString();
  }
}
