/*
 * Describes one help-centre row for an Epoxy list by pushing three nullable strings (title, value
 * and description) into a data-binding layout as variables. A controller takes the model through
 * addTo, which also records its state; handlePreBind and handlePostBind later compare against that
 * record, so a setter called after addTo can make those checks report a change. Binding either
 * sets all three variables, throwing if the layout lacks one, or, when the previous model was of
 * this same class, sets only those that differ. equals and hashCode cover the three strings by
 * value but the four optional listeners only by whether they are present. The bind, unbind and
 * visibility callbacks forward to those listeners.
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

public class HelpCentreItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        HelpCentreItemBindingModelBuilder {
  /**
   * Optional callbacks. Each stays null unless set, and equals and hashCode look only at whether
   * it is null, never at which instance it holds.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  /**
   * Row texts. Any of them may be null, and null is passed to the layout as is.
   */
  private String itemTitle;

  private String itemValue;

  private String itemDesc;

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare, so every variable goes
    // through the full bind. The return keeps the cast below from throwing ClassCastException.
    if(!(previousModel instanceof HelpCentreItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HelpCentreItemBindingModel_ that = (HelpCentreItemBindingModel_) previousModel;

    // 52 = itemTitle, 53 = itemValue, 51 = itemDesc
    if(itemTitle != null ? !itemTitle.equals(that.itemTitle) : that.itemTitle != null) {
      // Worked cases: previous "Help" and current "Help" skips the call; previous null and current
      // "Help" sets it; previous "Help" and current null also sets it, writing null. The result of
      // setVariable is not checked on this path.
      binding.setVariable(52, itemTitle);
    }
    if(itemValue != null ? !itemValue.equals(that.itemValue) : that.itemValue != null) {
      binding.setVariable(53, itemValue);
    }
    if(itemDesc != null ? !itemDesc.equals(that.itemDesc) : that.itemDesc != null) {
      binding.setVariable(51, itemDesc);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the listener is told only after it.
    super.unbind(holder);
    if(unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener is optional. With none set, only the validateStateHasNotChangedSinceAdded call runs.
    if(boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The listener runs before this check, so a listener that changes the model's fields during
    // the bind is reported under the during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Compares the model with the state recorded when it was added, so a change made after addTo
    // is reported before any binding runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type to this class so a chain can go on to the text setters.
   */
  @Override
  public HelpCentreItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Delegates to the base id(CharSequence) and returns this class, so a string key can start a
   * chain.
   */
  public HelpCentreItemBindingModel_ idKey(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Setters accept null and return this for chaining. onMutation is called before the field is written.
   */
  public HelpCentreItemBindingModel_ setItemDesc(String itemDesc) {
    onMutation();
    this.itemDesc = itemDesc;
    return this;
  }

  public HelpCentreItemBindingModel_ setItemTitle(String itemTitle) {
    onMutation();
    this.itemTitle = itemTitle;
    return this;
  }

  public HelpCentreItemBindingModel_ setItemValue(String itemValue) {
    onMutation();
    this.itemValue = itemValue;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityListener != null) {
      // The listener sees the visibility figures before the base handler does.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if(visibilityStateListener != null) {
      // The listener is told of the new state before the base handler runs.
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add must come first; addWithDebugValidation then records the state that the
    // pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HelpCentreItemBindingModel_)) return false;
    // Epoxy uses equality to decide whether a view needs rebinding. Two models with different
    // listener instances but the same texts and base state count as equal.
    if (!super.equals(o)) return false;
    HelpCentreItemBindingModel_ that = (HelpCentreItemBindingModel_) o;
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
    if (itemTitle != null ? !itemTitle.equals(that.itemTitle) : that.itemTitle != null) {
      return false;
    }
    if (itemValue != null ? !itemValue.equals(that.itemValue) : that.itemValue != null) {
      return false;
    }
    if (itemDesc != null ? !itemDesc.equals(that.itemDesc) : that.itemDesc != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_help_centre_item;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike. Worked number: with only boundListener set and
    // all texts null, its 1 is multiplied by 31 in each of the six later steps, contributing 31^6
    // = 887503681. Int arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (itemTitle != null ? itemTitle.hashCode() : 0);
    result = 31 * result + (itemValue != null ? itemValue.hashCode() : 0);
    result = 31 * result + (itemDesc != null ? itemDesc.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sets title, value and description in that order. The first false result throws, so any
    // variables after it stay unset.
    if (!binding.setVariable(52, itemTitle)) {
      throw new IllegalStateException("The attribute itemTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, itemValue)) {
      throw new IllegalStateException("The attribute itemValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(51, itemDesc)) {
      throw new IllegalStateException("The attribute itemDesc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Null texts print as "null", and the base description is appended after the braces.
    return "HelpCentreItemBindingModel_{"
        + "itemTitle=" + itemTitle
        + ", itemValue=" + itemValue
        + ", itemDesc=" + itemDesc
        + "}"
        + super.toString();
  }
}
