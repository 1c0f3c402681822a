/*
 * Binds a HelpCentreViewModel into the epoxy_layout_help_centre_faq layout as an Epoxy
 * data-binding model. setViewModel stores the view model after onMutation, setTitle only feeds the
 * title into the model id, and addTo registers the model before Epoxy drives the pre-bind check,
 * binding, the post-bind check and unbind. The view model counts only by presence in equals,
 * hashCode and the partial rebind, so swapping one non-null view model for another changes none of
 * their results.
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
import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel;

public class HelpCentreFaqBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HelpCentreFaqBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each fires only when non-null and
   * counts in equals and hashCode only by presence.
   */
  private OnModelBoundListener<HelpCentreFaqBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<HelpCentreFaqBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<HelpCentreFaqBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<HelpCentreFaqBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * View model pushed under variable id 84; only its null-ness matters to diffing and to the
   * partial rebind.
   */
  private HelpCentreViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, forces the full bind with its layout check.
    if (!(previousModel instanceof HelpCentreFaqBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    int updatedVariables = 0;
    HelpCentreFaqBindingModel_ that = (HelpCentreFaqBindingModel_) previousModel;
    // Only a switch between null and non-null counts: non-null to null gives 1 and a null variable
    // is set; two non-null view models give 0 and nothing is set.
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
  public HelpCentreFaqBindingModel_ id(long id) {
    // Returns this subclass so calls can chain.
    super.id(id);
    return this;
  }

  public HelpCentreFaqBindingModel_ setTitle(CharSequence title) {
    // The title only feeds the base CharSequence id overload; no title text reaches the binding.
    super.id(title);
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

  public HelpCentreFaqBindingModel_ setViewModel(HelpCentreViewModel viewModel) {
    // onMutation runs before the write so Epoxy can flag a change made after the model was added;
    // this setter is not on the builder interface.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation follows the base addTo so bind-time checks compare against the state
    // at registration.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HelpCentreFaqBindingModel_)) return false;
    // The base equals covers EpoxyModel state such as the id before this class's fields.
    if (!super.equals(o)) return false;
    HelpCentreFaqBindingModel_ that = (HelpCentreFaqBindingModel_) o;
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
    // Presence only, matching hashCode, so two FAQ models with different non-null view models
    // compare equal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource Epoxy inflates, taken from the com.teldelor.move R class.
    return com.teldelor.move.R.layout.epoxy_layout_help_centre_faq;
  }

  @Override
  public int hashCode() {
    // With no listeners and no view model the result is the base hash times 31^5; a view model
    // adds 1 at the last step.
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
    // A false return means the layout lacks a variable with id 84, which is reported at bind time
    // as an IllegalStateException.
    if (!binding.setVariable(84, this.viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Appends the view model's own toString, or "null", before the base description.
    return "HelpCentreFaqBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();
  }
}
