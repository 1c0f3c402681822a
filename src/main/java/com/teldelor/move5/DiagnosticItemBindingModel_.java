/*
 * Binds one DiagnosticRecord into the epoxy_layout_diagnostic_item layout as an Epoxy data-binding
 * model. A caller fills it through setRecord or record and the id setters, then addTo registers it
 * with a controller; Epoxy later runs handlePreBind, the binding step, handlePostBind and unbind,
 * with visibility callbacks in between. The record is the only data state. equals and hashCode
 * compare it so Epoxy's diffing can tell whether a row changed, and the two-argument
 * setDataBindingVariables uses the same comparison to skip pushing an unchanged record into the
 * binding.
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
import com.teldelor.newmove.fragment.model.DiagnosticRecord;

public class DiagnosticItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DiagnosticItemBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each is invoked only when non-null,
   * and equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<DiagnosticItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<DiagnosticItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<DiagnosticItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<DiagnosticItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Record pushed into the layout under variable id 48; compared with its own equals for both
   * diffing and partial rebinds.
   */
  private DiagnosticRecord item;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, has nothing to compare against, so the full bind
    // runs and checks that the layout has the variable.
    if (!(previousModel instanceof DiagnosticItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    int updatedVariables = 0;
    DiagnosticItemBindingModel_ that = (DiagnosticItemBindingModel_) previousModel;
    // Adds 1 only when the records differ, null-safe: a previous null and a new non-null record
    // give 1, two records equal by equals give 0, and two nulls give 0.
    updatedVariables += (this.item != null ? this.item.equals(that.item) : that.item == null) ? 0 : 1;

    if (updatedVariables > 0) {
      // Rebinds only a changed record; this path does not check the boolean that setVariable
      // returns.
      binding.setVariable(48, this.item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the optional listener is told, with this model and the same
    // holder.
    super.unbind(holder);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes this model is
    // reported with the during-bind message.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Before anything is bound, fails with this message if the model's state differs from when it
    // was added; position is passed along to the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DiagnosticItemBindingModel_ id(long id) {
    // Returns this subclass rather than the base type so calls can keep chaining on this model.
    super.id(id);
    return this;
  }

  @Override
  public DiagnosticItemBindingModel_ setIds(Number... id) {
    // The varargs go to the base Number-varargs id overload.
    super.id(id);
    return this;
  }

  @Override
  public DiagnosticItemBindingModel_ setRecord(DiagnosticRecord item) {
    // onMutation runs before the write so Epoxy can flag a change made after the model was added
    // to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  public DiagnosticItemBindingModel_ record(DiagnosticRecord item) {
    // Alias for setRecord, so both names go through the same mutation check.
    return setRecord(item);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,float percentVisibleWidth,int visibleHeight,int visibleWidth,DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      // The listener is told first, with the arguments reordered to its signature, then the base
      // handling runs.
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      // Listener first, then the base handling, mirroring onVisibilityChanged.
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after the base addTo, so the pre- and post-bind checks start
    // from the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiagnosticItemBindingModel_)) return false;
    // The base equals compares the state held by EpoxyModel, such as the id, before this class's
    // own fields are checked.
    if (!super.equals(o)) return false;
    DiagnosticItemBindingModel_ that = (DiagnosticItemBindingModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // pass these checks.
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
    // Null-safe record comparison; two null records are equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource Epoxy inflates for this model, taken from the R class of the
    // com.teldelor.move package.
    return com.teldelor.move.R.layout.epoxy_layout_diagnostic_item;
  }

  @Override
  public int hashCode() {
    // Each field folds in with the multiplier 31; with no listeners and a null record the result
    // is the base hash times 31^5 = 28629151, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with id 48, which turns a
    // layout and model mismatch into an IllegalStateException at bind time.
    if (!binding.setVariable(48, this.item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Prints only the record, then the base description; the listeners are left out.
    return "DiagnosticItemBindingModel_{"
        + "item=" + item
        + "}" + super.toString();
  }
}
