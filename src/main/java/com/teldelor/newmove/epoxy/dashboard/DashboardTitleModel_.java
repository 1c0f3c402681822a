/*
 * Epoxy model for a dashboard title row. The title string goes to DashboardTitleModel. This
 * subclass supplies the component_dashboard_title layout, a fresh Holder for each view, optional
 * bound, unbound and visibility listeners, and the equals and hashCode that Epoxy diffs by. Epoxy
 * calls addTo, then handlePreBind, bind and handlePostBind, and later unbind. The two bind checks
 * compare the hashCode with the value captured at add time.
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

public class DashboardTitleModel_ extends DashboardTitleModel
    implements GeneratedModel<DashboardTitleModel.Holder>, DashboardTitleModelBuilder {
  /**
   * Each of these listeners is optional and left null when unused; only whether it is set affects
   * equality.
   */
  private OnModelBoundListener<DashboardTitleModel_, Holder> boundListener;

  private OnModelUnboundListener<DashboardTitleModel_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardTitleModel_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DashboardTitleModel_, Holder> visibilityChangedListener;

  public DashboardTitleModel_(String title) {
    super(title);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the listener runs, so mutation inside bind or inside the listener raises this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder,
      int position) {
    // Checked before bind, for changes made after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DashboardTitleModel_ setTitle3(CharSequence title) {
    // Feeds the given text to super.id, giving the model an id derived from it; the title itself
    // does not change.
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
      int visibleWidthPx, Holder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    // The visibility listener runs before the parent's handler.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs before the listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The order matters: the model must be added before its hashCode is recorded for the later
    // bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardTitleModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardTitleModel_ that = (DashboardTitleModel_) o;
    // Listeners count only by null or non-null, so swapping one set listener for another keeps the
    // models equal.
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
    // The title is the only content compared, so two rows with the same title and id diff as
    // unchanged.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_title;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Kept in step with equals so that equal models hash alike; a set listener adds 1 and a null
    // title adds 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is shown, followed by the parent's text.
    return "DashboardTitleModel_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }
}
