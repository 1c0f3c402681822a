/*
 * An Epoxy list row bound to the epoxy_layout_diagnostic_header layout that has no data variables
 * of its own. Its full variable setter is empty, so binding runs only the base class logic, the
 * lifecycle listeners and the checks that the model was not changed after addTo. equals and
 * hashCode depend on base-class state and on which listeners are present.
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

public class DiagnosticHeaderBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DiagnosticHeaderBindingModelBuilder {
  private OnModelBoundListener<DiagnosticHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DiagnosticHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DiagnosticHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DiagnosticHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With a previous model of another type the full setter runs and does nothing; with a previous
    // model of this type there is nothing to diff.
    if (!(previousModel instanceof DiagnosticHeaderBindingModel_)) {
      setDataBindingVariables(binding);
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
    // Listener runs before the post-bind check, so changes it makes are caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder savedState,
      int position) {
    // Debug comparison of the current hash with the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DiagnosticHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiagnosticHeaderBindingModel_ key(CharSequence key) {
    super.id(key);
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
    // Debug registration follows the base add, recording the state both bind checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DiagnosticHeaderBindingModel_)) return false;
    if (!super.equals(o)) return false;
    DiagnosticHeaderBindingModel_ that = (DiagnosticHeaderBindingModel_) o;
    // With no data fields, equality beyond the base class rests only on which of the four
    // listeners are set.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_diagnostic_header;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with a base hash of 0: only visibilityListener set gives 0, 0, 0, then 1; only
    // boundListener set gives 1, 31, 961, 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * Empty body: with no variables there is no setVariable call and no path to an
   * IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public String toString() {
    // Prints an empty field list followed by the base toString.
    return "DiagnosticHeaderBindingModel_{"
        + "}"
        + super.toString();
  }
}
