/*
 * Holds one message string for an Epoxy list row and writes it into the
 * epoxy_layout_device_item_footer layout through data binding. The message setter marks a mutation
 * and stores the value. On bind, the variable is set in full, or, when the previous model is the
 * same type, only if the two messages differ by equals. Because equals and hashCode include the
 * message text, a text change makes the row count as changed, and the bind checks report a message
 * altered after addTo.
 */
package com.teldelor.move5;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DeviceItemFooterBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DeviceItemFooterBindingModelBuilder {
  private OnModelBoundListener<DeviceItemFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DeviceItemFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DeviceItemFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DeviceItemFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * May be null; two nulls count as equal below, and null hashes as 0.
   */
  private String message;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives no basis for a diff, so the full checking
    // setter runs.
    if (!(previousModel instanceof DeviceItemFooterBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DeviceItemFooterBindingModel_ that = (DeviceItemFooterBindingModel_) previousModel;
    // Null-safe inequality: "a" against null, or null against "a", both rebind, while null against
    // null and "a" against "a" skip; the setVariable result is ignored on this path.
    if ((this.message != null ? !this.message.equals(that.message) : that.message != null)) {
      binding.setVariable(55, message);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Listener first and validation second, so a change made inside onModelBound is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder savedState,
      int position) {
    // Throws under Epoxy's debug validation if the hash taken at addTo no longer matches the
    // current one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeviceItemFooterBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns this subtype so the call chains into message.
   */
  public DeviceItemFooterBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DeviceItemFooterBindingModel_ message(String message) {
    // Flagged as a mutation before the field changes, so a model already added to a controller is
    // caught.
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewWidth, int totalViewHeight, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewWidth, totalViewHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewWidth, totalViewHeight, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Debug registration follows the base add, recording the state the pre-bind and post-bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceItemFooterBindingModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceItemFooterBindingModel_ that = (DeviceItemFooterBindingModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_device_item_footer;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // With a base hash of 0, no listeners and a null message the result is 0; each listener
    // present adds 1 at its step before the remaining multiplications by 31.
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with id 55, and this becomes an
    // IllegalStateException.
    if (!binding.setVariable(55, message)) {
      throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "DeviceItemFooterBindingModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }
}
