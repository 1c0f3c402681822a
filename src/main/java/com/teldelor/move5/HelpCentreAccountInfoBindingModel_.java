/*
 * Supplies the epoxy_layout_help_centre_account_info layout as an Epoxy data-binding model that
 * pushes no variables into its binding. Its only configurable state is the id, set directly or
 * from a title through setTitle, plus the listener fields that equals and hashCode check for
 * presence. addTo registers the model, and Epoxy's pre- and post-bind hooks check that nothing has
 * changed since then.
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

public class HelpCentreAccountInfoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HelpCentreAccountInfoBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each fires only when non-null and
   * counts in equals and hashCode only by presence.
   */
  private OnModelBoundListener<HelpCentreAccountInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<HelpCentreAccountInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<HelpCentreAccountInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<HelpCentreAccountInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Another model type, or null, leads to the full bind, which sets nothing; a previous model of
    // this type needs no work because there are no variables to compare.
    if (!(previousModel instanceof HelpCentreAccountInfoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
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
    // The listener runs before the state check, so changes it makes are reported with the
    // during-bind message.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Before binding, fails with this message if the model's state differs from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HelpCentreAccountInfoBindingModel_ id(long id) {
    // Returns this subclass so calls can chain.
    super.id(id);
    return this;
  }

  public HelpCentreAccountInfoBindingModel_ setTitle(CharSequence title) {
    // The title only feeds the base CharSequence id overload; no text is stored or bound, so two
    // models with the same title share an id.
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Listener first, then the base handling.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Listener first, then the base handling.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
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
    if (!(o instanceof HelpCentreAccountInfoBindingModel_)) return false;
    // With no data fields, the base equals, covering EpoxyModel state such as the id, plus the
    // listener checks below decide equality.
    if (!super.equals(o)) return false;
    HelpCentreAccountInfoBindingModel_ that = (HelpCentreAccountInfoBindingModel_) o;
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource Epoxy inflates, taken from the com.teldelor.move R class.
    return com.teldelor.move.R.layout.epoxy_layout_help_centre_account_info;
  }

  @Override
  public int hashCode() {
    // With no listeners the result is the base hash times 31^4 = 923521, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Empty because the layout is given no data variables, so unlike the other models no variable
   * check runs here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public String toString() {
    // Prints an empty field list, then the base description.
    return "HelpCentreAccountInfoBindingModel_{"
        + "}" + super.toString();
  }
}
