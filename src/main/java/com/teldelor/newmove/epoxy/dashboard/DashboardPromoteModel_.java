/*
 * Wraps the promotion card model for an Epoxy list. Only a redirect manager and an analytics
 * manager come through the constructor. The card data, its position and a resizing-event subject
 * are set afterwards through chainable setters, which must run before the model is added to a
 * controller. Registration, holder creation, layout and optional bind, unbind and visibility
 * listeners follow the usual model lifecycle. equals and hashCode include the three set values, so
 * Epoxy's diff rebinds when any of them changes.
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
import com.teldelor.newmove.external.api.facade.model.PromoteCard;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import io.reactivex.subjects.PublishSubject;

public class DashboardPromoteModel_ extends DashboardPromoteModel
    implements GeneratedModel<DashboardPromoteModel.Holder>, DashboardPromoteModelBuilder {
  private OnModelBoundListener<DashboardPromoteModel_, DashboardPromoteModel.Holder> boundListener;

  private OnModelUnboundListener<DashboardPromoteModel_, DashboardPromoteModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardPromoteModel_, DashboardPromoteModel.Holder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DashboardPromoteModel_, DashboardPromoteModel.Holder> visibilityListener;

  public DashboardPromoteModel_(RedirectManager redirectManager, AnalyticsManager analyticsManager) {
    // This class's own checks in equals, hashCode and toString leave out both managers.
    super(redirectManager, analyticsManager);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at the moment of adding, which the validate calls in the bind hooks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected DashboardPromoteModel.Holder createNewHolder(ViewParent parent) {
    return new DashboardPromoteModel.Holder();
  }

  @Override
  public void handlePostBind(DashboardPromoteModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Listener first, then the check, so a listener that calls data or position during bind is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DashboardPromoteModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardPromoteModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DashboardPromoteModel_ idString(CharSequence idString) {
    // Epoxy hashes the string into the long id; equal strings give equal ids.
    super.id(idString);
    return this;
  }

  public DashboardPromoteModel_ data(PromoteCard data) {
    // onMutation runs before the write; under Epoxy's debug validation it rejects a change to a
    // model already added to a controller, so data must be set while the model is being built.
    onMutation();
    this.data = data;
    return this;
  }

  public DashboardPromoteModel_ position(int position) {
    onMutation();
    // Unlike data and resizingEvent, position goes through the parent's setter, so whatever that
    // setter does also runs; it is read back with getPosition.
    super.setPosition(position);
    return this;
  }

  public DashboardPromoteModel_ resizingEvent(PublishSubject resizingEvent) {
    onMutation();
    // Stored as given and compared with its own equals in equals.
    this.resizingEvent = resizingEvent;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for the promotion card.
    return com.teldelor.move.R.layout.component_dashboard_promote;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardPromoteModel.Holder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, DashboardPromoteModel.Holder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void unbind(DashboardPromoteModel.Holder holder) {
    // The parent unbinds first, then the listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardPromoteModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardPromoteModel_ that = (DashboardPromoteModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // resizingEvent, data and position all count, so a new subject, new card data or a moved card
    // makes the diff treat the model as changed.
    if (resizingEvent != null ? !resizingEvent.equals(that.resizingEvent) : that.resizingEvent != null) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    return getPosition() == that.getPosition();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (resizingEvent != null ? resizingEvent.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    // Position is added unchanged: with r from the previous steps and position 3, the result is
    // 31*r+3.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    // Shows the three set values; the managers and listeners are left out.
    return "DashboardPromoteModel_{" +
        "resizingEvent=" + resizingEvent +
        ", data=" + data +
        ", position=" + getPosition() +
        "}" + super.toString();
  }
}
