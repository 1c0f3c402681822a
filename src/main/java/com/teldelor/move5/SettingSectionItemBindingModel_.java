/*
 * Holds the values for one settings row and pushes them into the epoxy_layout_setting_section_item
 * layout through ten data binding variables. Callers chain the setters and add the model to an
 * EpoxyController. The base DataBindingEpoxyModel then calls one of the two
 * setDataBindingVariables overloads: the one-argument form writes every variable, and the
 * two-argument form writes only those that differ from the previously bound model. Every setter
 * calls onMutation before writing, and equals and hashCode cover the same fields, so the checks in
 * handlePreBind and handlePostBind can detect a model changed after addTo. The four lifecycle
 * listener fields count for equality only by whether they are set.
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
import com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener;

public class SettingSectionItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingSectionItemBindingModelBuilder {
  /**
   * Optional hook that handlePostBind runs after each bind; null means no call. For this and the
   * other three listener fields, equals and hashCode look only at whether the field is set, not at
   * which instance it holds.
   */
  private OnModelBoundListener<SettingSectionItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingSectionItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingSectionItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingSectionItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sent to the layout as variable 49. Only its presence counts, both for equality and for the
   * incremental rebind, so replacing one non-null listener with another neither makes the model
   * unequal nor rewrites the variable.
   */
  private SettingSectionItemClickListener itemClickListener;

  private String viewItemIdentity;

  /**
   * Boxed, like the other attribute fields, so an attribute that was never set stays null; null is
   * handed to the layout unchanged.
   */
  private Integer iconResId;

  private String sectionTitle;

  private String sectionDesc;

  private String sectionSelectedOption;

  private Boolean isShowNavArrow;

  private Boolean isShowSwitch;

  private Boolean isSwitchChecked;

  private Boolean isShowInViewBottomDivider;

  // The numbers are the layout's data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Writes all ten variables in this fixed order. setVariable returns false when the layout
    // declares no variable with that id, and that is turned into an IllegalStateException naming
    // the attribute. Variables earlier in the list are already written when a later one throws.
    if (!binding.setVariable(49, itemClickListener)) {
      throw new IllegalStateException("The attribute itemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(83, viewItemIdentity)) {
      throw new IllegalStateException("The attribute viewItemIdentity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(35, iconResId)) {
      throw new IllegalStateException("The attribute iconResId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(71, sectionTitle)) {
      throw new IllegalStateException("The attribute sectionTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(69, sectionDesc)) {
      throw new IllegalStateException("The attribute sectionDesc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(70, sectionSelectedOption)) {
      throw new IllegalStateException("The attribute sectionSelectedOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(43, isShowNavArrow)) {
      throw new IllegalStateException("The attribute isShowNavArrow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(45, isShowSwitch)) {
      throw new IllegalStateException("The attribute isShowSwitch was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(47, isSwitchChecked)) {
      throw new IllegalStateException("The attribute isSwitchChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(41, isShowInViewBottomDivider)) {
      throw new IllegalStateException("The attribute isShowInViewBottomDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full overload
    // writes everything, including its missing-variable checks.
    if (!(previousModel instanceof SettingSectionItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingSectionItemBindingModel_ that = (SettingSectionItemBindingModel_) previousModel;
    // From here on, each variable is written only when it differs from the previous model's, and
    // the setVariable result is ignored. For example, if only sectionTitle changed from "Sound" to
    // "Display", variable 71 is the only one written.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      binding.setVariable(49, itemClickListener);
    }
    // Null-safe comparison: two nulls count as equal, while a null and a non-null count as
    // changed; each attribute check below works the same way.
    if (viewItemIdentity != null ? !viewItemIdentity.equals(that.viewItemIdentity) : that.viewItemIdentity != null) {
      binding.setVariable(83, viewItemIdentity);
    }
    if (iconResId != null ? !iconResId.equals(that.iconResId) : that.iconResId != null) {
      binding.setVariable(35, iconResId);
    }
    if (sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null) {
      binding.setVariable(71, sectionTitle);
    }
    if (sectionDesc != null ? !sectionDesc.equals(that.sectionDesc) : that.sectionDesc != null) {
      binding.setVariable(69, sectionDesc);
    }
    if (sectionSelectedOption != null ? !sectionSelectedOption.equals(that.sectionSelectedOption) : that.sectionSelectedOption != null) {
      binding.setVariable(70, sectionSelectedOption);
    }
    if (isShowNavArrow != null ? !isShowNavArrow.equals(that.isShowNavArrow) : that.isShowNavArrow != null) {
      binding.setVariable(43, isShowNavArrow);
    }
    if (isShowSwitch != null ? !isShowSwitch.equals(that.isShowSwitch) : that.isShowSwitch != null) {
      binding.setVariable(45, isShowSwitch);
    }
    if (isSwitchChecked != null ? !isSwitchChecked.equals(that.isSwitchChecked) : that.isSwitchChecked != null) {
      binding.setVariable(47, isSwitchChecked);
    }
    if (isShowInViewBottomDivider != null ? !isShowInViewBottomDivider.equals(that.isShowInViewBottomDivider) : that.isShowInViewBottomDivider != null) {
      binding.setVariable(41, isShowInViewBottomDivider);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener sees the holder only after the base class has
    // finished with it.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the state check, so a listener that changes this model's
    // fields makes the check fail for this position.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Checks that the model's state still matches what addTo recorded; the message tells this case
    // apart from the post-bind check.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Set the icon resource
   */
  public SettingSectionItemBindingModel_ setIconResId(Integer iconResId) {
    // onMutation comes before the write so the base model can check that the model may still be
    // changed. Every setter below follows the same order and returns this for chaining.
    onMutation();
    this.iconResId = iconResId;
    return this;
  }

  @Override
  public SettingSectionItemBindingModel_ id(long id) {
    // Delegates to the base id and narrows the return type, so chained calls keep this class.
    super.id(id);
    return this;
  }

  public SettingSectionItemBindingModel_ setIdKey(CharSequence key) {
    // Like id, but passes a CharSequence key to the base id(CharSequence) overload.
    super.id(key);
    return this;
  }

  /**
   * Set the bottom divider
   */
  public SettingSectionItemBindingModel_ setIsShowInViewBottomDivider(
      Boolean isShowInViewBottomDivider) {
    onMutation();
    this.isShowInViewBottomDivider = isShowInViewBottomDivider;
    return this;
  }

  /**
   * Set the navigation arrow
   */
  public SettingSectionItemBindingModel_ setIsShowNavArrow(Boolean isShowNavArrow) {
    onMutation();
    this.isShowNavArrow = isShowNavArrow;
    return this;
  }

  /**
   * Set the switch
   */
  public SettingSectionItemBindingModel_ setIsShowSwitch(Boolean isShowSwitch) {
    onMutation();
    this.isShowSwitch = isShowSwitch;
    return this;
  }

  /**
   * Fills variable 47; no short alias below forwards to this setter.
   */
  public SettingSectionItemBindingModel_ setIsSwitchChecked(Boolean isSwitchChecked) {
    onMutation();
    this.isSwitchChecked = isSwitchChecked;
    return this;
  }

  /**
   * Provide the item click listener
   */
  public SettingSectionItemBindingModel_ setItemClickListener(
      SettingSectionItemClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told first. The base model then gets the same values, with the holder moved
    // to the end of its argument list.
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller, and addWithDebugValidation then records
    // the state that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Listener first, then the base handler, in the same order as onVisibilityChanged.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Set the section description
   */
  public SettingSectionItemBindingModel_ setSectionDesc(String sectionDesc) {
    onMutation();
    this.sectionDesc = sectionDesc;
    return this;
  }

  /**
   * Set the text of the selected option
   */
  public SettingSectionItemBindingModel_ setSectionSelectedOption(String sectionSelectedOption) {
    onMutation();
    this.sectionSelectedOption = sectionSelectedOption;
    return this;
  }

  /**
   * Set the section title
   */
  public SettingSectionItemBindingModel_ setSectionTitle(String sectionTitle) {
    onMutation();
    this.sectionTitle = sectionTitle;
    return this;
  }

  /**
   * Fills variable 83; the viewItemIdentity alias below forwards here.
   */
  public SettingSectionItemBindingModel_ setViewItemIdentity(String viewItemIdentity) {
    onMutation();
    this.viewItemIdentity = viewItemIdentity;
    return this;
  }

  /**
   * Setters under the attribute names alone, for callers that chain them that way.
   */
  public SettingSectionItemBindingModel_ viewItemIdentity(String viewItemIdentity) {
    return setViewItemIdentity(viewItemIdentity);
  }

  public SettingSectionItemBindingModel_ itemClickListener(SettingSectionItemClickListener itemClickListener) {
    return setItemClickListener(itemClickListener);
  }

  public SettingSectionItemBindingModel_ iconResId(Integer iconResId) {
    return setIconResId(iconResId);
  }

  public SettingSectionItemBindingModel_ sectionTitle(String sectionTitle) {
    return setSectionTitle(sectionTitle);
  }

  public SettingSectionItemBindingModel_ sectionDesc(String sectionDesc) {
    return setSectionDesc(sectionDesc);
  }

  public SettingSectionItemBindingModel_ sectionSelectedOption(String sectionSelectedOption) {
    return setSectionSelectedOption(sectionSelectedOption);
  }

  /**
   * Seven attributes get such an alias. isShowSwitch, isSwitchChecked and
   * isShowInViewBottomDivider are set only through their set-prefixed methods.
   */
  public SettingSectionItemBindingModel_ isShowNavArrow(Boolean isShowNavArrow) {
    return setIsShowNavArrow(isShowNavArrow);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingSectionItemBindingModel_)) {
      return false;
    }
    // The base comparison, which covers state such as the id, runs before any field check, so
    // models that differ there are unequal whatever their attributes.
    if (!super.equals(o)) {
      return false;
    }
    SettingSectionItemBindingModel_ that = (SettingSectionItemBindingModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners pass
    // these four checks.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    // Attribute values use null-safe equals, in the same field order that hashCode uses.
    if (viewItemIdentity != null ? !viewItemIdentity.equals(that.viewItemIdentity) : that.viewItemIdentity != null) {
      return false;
    }
    if (iconResId != null ? !iconResId.equals(that.iconResId) : that.iconResId != null) {
      return false;
    }
    if (sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null) {
      return false;
    }
    if (sectionDesc != null ? !sectionDesc.equals(that.sectionDesc) : that.sectionDesc != null) {
      return false;
    }
    if (sectionSelectedOption != null ? !sectionSelectedOption.equals(that.sectionSelectedOption) : that.sectionSelectedOption != null) {
      return false;
    }
    if (isShowNavArrow != null ? !isShowNavArrow.equals(that.isShowNavArrow) : that.isShowNavArrow != null) {
      return false;
    }
    if (isShowSwitch != null ? !isShowSwitch.equals(that.isShowSwitch) : that.isShowSwitch != null) {
      return false;
    }
    if (isSwitchChecked != null ? !isSwitchChecked.equals(that.isSwitchChecked) : that.isSwitchChecked != null) {
      return false;
    }
    if (isShowInViewBottomDivider != null ? !isShowInViewBottomDivider.equals(that.isShowInViewBottomDivider) : that.isShowInViewBottomDivider != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each of the fourteen parts into result as 31 * result + part, with the listeners and
    // itemClickListener contributing 1 or 0 by presence. With everything null except
    // isShowInViewBottomDivider set to true (hash 1231), the result is 31^14 times
    // super.hashCode() plus 1231, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (viewItemIdentity != null ? viewItemIdentity.hashCode() : 0);
    result = 31 * result + (iconResId != null ? iconResId.hashCode() : 0);
    result = 31 * result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
    result = 31 * result + (sectionDesc != null ? sectionDesc.hashCode() : 0);
    result = 31 * result + (sectionSelectedOption != null ? sectionSelectedOption.hashCode() : 0);
    result = 31 * result + (isShowNavArrow != null ? isShowNavArrow.hashCode() : 0);
    result = 31 * result + (isShowSwitch != null ? isShowSwitch.hashCode() : 0);
    result = 31 * result + (isSwitchChecked != null ? isSwitchChecked.hashCode() : 0);
    result = 31 * result + (isShowInViewBottomDivider != null ? isShowInViewBottomDivider.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the ten attributes, including itemClickListener through its own toString, then
    // appends the base model's string. The four lifecycle listeners are left out.
    return "SettingSectionItemBindingModel_{" +
        "itemClickListener=" + itemClickListener +
        ", viewItemIdentity=" + viewItemIdentity +
        ", iconResId=" + iconResId +
        ", sectionTitle=" + sectionTitle +
        ", sectionDesc=" + sectionDesc +
        ", sectionSelectedOption=" + sectionSelectedOption +
        ", isShowNavArrow=" + isShowNavArrow +
        ", isShowSwitch=" + isShowSwitch +
        ", isSwitchChecked=" + isSwitchChecked +
        ", isShowInViewBottomDivider=" + isShowInViewBottomDivider +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout comes from the R class of the com.teldelor.move package, not from this class's
    // own package. Its data variables must match the ids written above, or a full bind throws.
    return com.teldelor.move.R.layout.epoxy_layout_setting_section_item;
  }
}
