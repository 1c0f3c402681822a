/*
 * Holds a DashboardViewModel for one Epoxy list row and puts it into the
 * epoxy_layout_dashboard_faq_item layout through data binding. setViewModel marks a mutation and
 * stores the value, and addTo hands the model to a controller. At bind time the variable is either
 * set in full with a checked setter or, against a previously bound model of the same type, set
 * only when it differs. equals and hashCode decide whether Epoxy treats the row as changed, and
 * they also back the checks that the model was not altered after addTo.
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
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;

public class DashboardFaqItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DashboardFaqItemBindingModelBuilder {
  /**
   * Optional lifecycle callbacks; equals and hashCode look only at whether each is set, not at
   * which instance it is.
   */
  private OnModelBoundListener<DashboardFaqItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<DashboardFaqItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardFaqItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DashboardFaqItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Counted only as null or non-null throughout, so replacing one non-null view model with another
   * leaves equals and hashCode unchanged.
   */
  private DashboardViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives no basis for a diff, so every variable is
    // written through the checking full setter.
    if (!(previousModel instanceof DashboardFaqItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DashboardFaqItemBindingModel_ that = (DashboardFaqItemBindingModel_) previousModel;
    // Only a switch between null and non-null rewrites variable 84, which matches how equals
    // treats this field; the setVariable result is not checked on this path.
    if ((this.viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(84, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener is called after the base class has done its own
    // unbind work.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the check, so any change it makes to the model during bind is
    // reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder savedState,
      int position) {
    // Compares the current hashCode with the one recorded when the model was added; a setter
    // called after addTo makes them differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardFaqItemBindingModel_ id(long id) {
    // Narrows the return type so id calls chain into this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public DashboardFaqItemBindingModel_ id(CharSequence key) {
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
  public DashboardFaqItemBindingModel_ setViewModel(DashboardViewModel viewModel) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is flagged before its state changes.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Debug registration follows the base add, recording the state that handlePreBind and
    // handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardFaqItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardFaqItemBindingModel_ that = (DashboardFaqItemBindingModel_) o;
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
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_dashboard_faq_item;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with a base hash of 0: only boundListener set gives 1, 31, 961, 29791, 923521; only
    // viewModel set gives 0 through the listener steps and then 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, which becomes an
    // IllegalStateException instead of leaving the view unbound.
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "DashboardFaqItemBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
