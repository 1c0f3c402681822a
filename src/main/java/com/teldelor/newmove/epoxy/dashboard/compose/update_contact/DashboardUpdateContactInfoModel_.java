/*
 * Turns DashboardUpdateContactInfoModel into an Epoxy generated model that renders
 * component_dashboard_compose_item through a DashboardComposeViewHolder. The click callback is
 * supplied only through the constructor. Lifecycle overrides invoke the optional listener fields
 * when they are non-null, then continue through the base model. Equality and hashing add presence
 * checks for those listeners and the callback on top of the base comparison. Binding is bracketed
 * by pre-bind and post-bind checks that the model's state has not changed since it was added to a
 * controller.
 */
package com.teldelor.newmove.epoxy.dashboard.compose.update_contact;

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
import com.teldelor.newmove.epoxy.dashboard.compose.DashboardComposeViewHolder;

import kotlin.jvm.functions.Function2;

public class DashboardUpdateContactInfoModel_ extends DashboardUpdateContactInfoModel implements GeneratedModel<DashboardComposeViewHolder>, DashboardUpdateContactInfoModelBuilder {
  /**
   * Each listener is invoked only when non-null, and equals and hashCode look only at whether it
   * is set.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;

  private OnModelVisibilityChangedListener visibilityChangedListener;

  /**
   * The Function2 callback is handed to the base constructor and later read back through
   * getOnItemClicked for equality and hashing.
   */
  public DashboardUpdateContactInfoModel_(Function2 onItemClicked) {
    super(onItemClicked);
  }

  /**
   * Narrows the return type to this class so chained calls keep the concrete model type.
   */
  @Override
  public DashboardUpdateContactInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a CharSequence id and forwards it to the base id overload, returning this for chaining.
   */
  public DashboardUpdateContactInfoModel_ withId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight,
      int totalViewVisibleWidth, DashboardComposeViewHolder object) {
    // The listener runs before the base handler, so it sees the event before the model's own
    // visibility logic.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardComposeViewHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DashboardComposeViewHolder object) {
    // The base unbind runs first, so the listener is told only after the holder has been released
    // by the model.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, and the pre-bind and post-bind validation calls below rely on the
    // model's state from this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardUpdateContactInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardUpdateContactInfoModel_ that = (DashboardUpdateContactInfoModel_) o;
    // Listeners are compared by null-ness only, so two models with different non-null listeners
    // still count as equal.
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
    // The callback is also compared by presence alone: two models holding different lambdas are
    // equal, so swapping only the callback does not make them differ.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.component_dashboard_compose_item;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 after multiplying the running value by 31, matching the
    // null-ness rules in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this class adds no printable attributes, and the base model's
    // text is appended after them.
    return "DashboardUpdateContactInfoModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected DashboardComposeViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call builds a fresh holder.
    return new DashboardComposeViewHolder();
  }

  @Override
  public void handlePostBind(DashboardComposeViewHolder object, int index) {
    if (boundListener != null) {
      // The bound listener runs before validation, so a listener that mutates the model makes the
      // check below fail with the during-bind message.
      boundListener.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DashboardComposeViewHolder object, int positions) {
    // Runs before binding and catches changes made between being added to the controller and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positions);
  }
}
