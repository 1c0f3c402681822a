/*
 * An Epoxy model for the dashboard cashback card, holding a two-argument click callback, a flag
 * for whether all trophies are completed, and the current Trophy. Views are bound by the parent on
 * a Holder made by createNewHolder. This class wraps binding with optional listener calls and a
 * check that the model was not changed after addTo, and defines equality for Epoxy's diff.
 * Equality uses the trophy's own equals and the flag's value, but only whether the callback is
 * present.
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
import com.teldelor.move.services.model.Trophy;

import kotlin.jvm.functions.Function2;

public class DashboardCashbackModel_ extends DashboardCashbackModel implements GeneratedModel<DashboardCashbackModel.Holder>, DashboardCashbackModelBuilder {
  private OnModelBoundListener<DashboardCashbackModel_, DashboardCashbackModel.Holder> boundListener;
  private OnModelUnboundListener<DashboardCashbackModel_, DashboardCashbackModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<DashboardCashbackModel_, DashboardCashbackModel.Holder> visibilityStateListener;
  private OnModelVisibilityChangedListener<DashboardCashbackModel_, DashboardCashbackModel.Holder> visibilityListener;

  /**
   * The values go to the parent and are read back through its getters in equals, hashCode and
   * toString.
   */
  public DashboardCashbackModel_(Function2 onItemClicked, boolean allTrophiesCompleted,
      Trophy currentTrophy) {
    super(onItemClicked, allTrophiesCompleted, currentTrophy);
  }

  @Override
  public void handlePostBind(DashboardCashbackModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DashboardCashbackModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardCashbackModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This is a chainable string-key id; Epoxy turns the key into a numeric id.
   */
  public DashboardCashbackModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DashboardCashbackModel.Holder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardCashbackModel.Holder object) {
    // The listener gets the new state before the parent reacts to it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DashboardCashbackModel.Holder object) {
    // The listener fires only after the parent's unbind has finished.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After adding the model, this registers it so that the pre-bind and post-bind checks have a
    // recorded state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardCashbackModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardCashbackModel_ that = (DashboardCashbackModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    if (getAllTrophiesCompleted() != that.getAllTrophiesCompleted()) return false;
    if (getCurrentTrophy() != null ? !getCurrentTrophy().equals(that.getCurrentTrophy()) : that.getCurrentTrophy() != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_cashback;
  }

  @Override
  public int hashCode() {
    // For example, a model with no listeners, a callback, allTrophiesCompleted false and a null
    // trophy adds 0, 0, 0, 0, 1, 0, 0 in that order to the running result.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getAllTrophiesCompleted() ? 1 : 0);
    result = 31 * result + (getCurrentTrophy() != null ? getCurrentTrophy().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are shown; the callback and the listeners are left out.
    return "DashboardCashbackModel_{"
        + "allTrophiesCompleted=" + getAllTrophiesCompleted()
        + ", currentTrophy=" + getCurrentTrophy()
        + "}"
        + super.toString();
  }
}
