/*
 * Binds a StepDiagnosticViewModel into the epoxy_layout_diagonstic_detail_header layout as an
 * Epoxy data-binding model. The view model is set through viewModel after onMutation, then addTo
 * registers the model, and Epoxy drives handlePreBind, the binding step, handlePostBind and
 * unbind. The view model is tracked only by whether it is present: equals, hashCode and the
 * partial rebind all compare null against non-null, not the instance itself.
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
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;

public class DiagonsticDetailHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DiagonsticDetailHeaderBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each fires only when non-null and
   * counts in equals and hashCode only by presence.
   */
  private OnModelBoundListener<DiagonsticDetailHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<DiagonsticDetailHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<DiagonsticDetailHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<DiagonsticDetailHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * View model pushed under variable id 84; the diffing code and the partial rebind read only
   * whether it is null.
   */
  private StepDiagnosticViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, forces the full bind with its layout check.
    if (!(previousModel instanceof DiagonsticDetailHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    int updatedVariables = 0;
    DiagonsticDetailHeaderBindingModel_ that = (DiagonsticDetailHeaderBindingModel_) previousModel;
    // Only a switch between null and non-null counts: null to non-null gives 1, while two non-null
    // view models give 0, so setVariable is not called.
    updatedVariables += (this.viewModel == null) != (that.viewModel == null) ? 1 : 0;

    if (updatedVariables > 0) {
      // This partial path does not check the boolean that setVariable returns.
      binding.setVariable(84, this.viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the optional listener is told.
    super.unbind(holder);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the state check, so a listener that changes this model is reported
    // with the during-bind message.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Before binding, fails with this message if the model's state differs from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DiagonsticDetailHeaderBindingModel_ id(long id) {
    // Returns this subclass so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public DiagonsticDetailHeaderBindingModel_ setIds(Number... id) {
    // Satisfies the builder's setIds by handing the varargs to the base Number-varargs id
    // overload.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,float percentVisibleWidth,int visibleHeight,int visibleWidth,DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Listener first, then the base handling.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Listener first, then the base handling.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public DiagonsticDetailHeaderBindingModel_ viewModel(StepDiagnosticViewModel viewModel) {
    // onMutation runs before the write so Epoxy can flag a change made after the model was added.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation follows the base addTo so the bind-time checks compare against the
    // state at registration.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiagonsticDetailHeaderBindingModel_)) return false;
    // The base equals covers EpoxyModel state such as the id before this class's fields.
    if (!super.equals(o)) return false;
    DiagonsticDetailHeaderBindingModel_ that = (DiagonsticDetailHeaderBindingModel_) o;
    // Listeners count only by presence, not identity.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Presence only, matching hashCode, so two header models with different non-null view models
    // compare equal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource Epoxy inflates for this model, taken from the com.teldelor.move R class.
    return com.teldelor.move.R.layout.epoxy_layout_diagonstic_detail_header;
  }

  @Override
  public int hashCode() {
    // With no listeners and a view model set, the result is the base hash times 31^5 plus 1,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    // Adds 1 or 0 rather than the view model's hash, keeping hashCode consistent with equals.
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with id 84, which is reported at bind time
    // as an IllegalStateException.
    if (!binding.setVariable(84, this.viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Appends the view model's own toString, or "null", before the base description.
    return "DiagonsticDetailHeaderBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();
  }
}
