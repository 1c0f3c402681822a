/*
 * Wraps DashboardSetupTrackerModel as an Epoxy model. The constructor hands the click callback,
 * title and button text to the parent, which holds them. This class adds the layout, holder
 * creation, optional lifecycle listeners, and the equals and hashCode that Epoxy uses to diff
 * rows. Epoxy drives the order: addTo registers the model with its controller, then handlePreBind,
 * bind and handlePostBind run, and unbind follows when the view is let go. The four listener
 * fields are the only state kept here, and every use of them checks for null first.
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

public class DashboardSetupTrackerModel_ extends DashboardSetupTrackerModel
    implements GeneratedModel<DashboardSetupTrackerModel.Holder>, DashboardSetupTrackerModelBuilder {
  /**
   * Optional callbacks, where null means none; equals and hashCode look only at whether each one
   * is set, never at which instance it is.
   */
  private OnModelBoundListener<DashboardSetupTrackerModel_, DashboardSetupTrackerModel.Holder> boundListener;

  private OnModelUnboundListener<DashboardSetupTrackerModel_, DashboardSetupTrackerModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardSetupTrackerModel_, DashboardSetupTrackerModel.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DashboardSetupTrackerModel_, DashboardSetupTrackerModel.Holder> visibilityChangedListener;

  public DashboardSetupTrackerModel_(Function2 onItemClicked,
      String title, String buttonString) {
    super(onItemClicked, title, buttonString);
  }

  @Override
  public void handlePostBind(DashboardSetupTrackerModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a change the listener makes to the model is caught too;
    // Epoxy fails with this message when the current hashCode differs from the one captured when
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DashboardSetupTrackerModel.Holder holder,
      int position) {
    // Catches edits made between addTo and binding, such as setting a value after the controller
    // already took the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardSetupTrackerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DashboardSetupTrackerModel_ setTitle2(CharSequence title) {
    // Passes the text to super.id, so it sets the model id from that text; the title field is left
    // as it is.
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
      int visibleWidthPx, DashboardSetupTrackerModel.Holder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    // The listener hears about the change before the parent's own handling runs.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardSetupTrackerModel.Holder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardSetupTrackerModel.Holder holder) {
    // The parent's unbind runs first, so the unbound listener sees the holder after that work is
    // done.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller; the debug step after it records the hashCode
    // that the pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardSetupTrackerModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardSetupTrackerModel_ that = (DashboardSetupTrackerModel_) o;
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
    // The click callback is compared only for presence, so a model rebuilt with a new lambda but
    // the same texts still counts as equal.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getButtonString() != null ? !getButtonString().equals(that.getButtonString()) : that.getButtonString() != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_setup_tracker;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback add 1 if set and 0 if not. For example, with
    // parent hash h, no listeners, a callback set and both texts null, the result is h*31^7 +
    // 31^2, wrapping on int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getButtonString() != null ? getButtonString().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the two texts, followed by the parent's string; the callback and listeners are
    // left out.
    return "DashboardSetupTrackerModel_{" +
        "title=" + getTitle() +
        ", buttonString=" + getButtonString() +
        "}" + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the new holder gets its views from Epoxy later.
    return new Holder();
  }
}
