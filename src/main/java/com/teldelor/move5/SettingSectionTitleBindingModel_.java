/*
 * Holds the values for a settings section heading and binds three of them, spaceHeightTop, title
 * and isShowInViewBottomDivider, into the epoxy_layout_setting_section_title layout. The base
 * DataBindingEpoxyModel calls the one-argument setDataBindingVariables for a full bind, or the
 * two-argument form to write only the variables that changed since the previous model. Setters
 * call onMutation before writing, and equals and hashCode span the same fields, so handlePreBind
 * and handlePostBind can tell whether the model changed after addTo. The four listener fields take
 * part in equality only by whether they are set.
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

public class SettingSectionTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingSectionTitleBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind when set. Equality and hashing use only whether
   * this field and the other three listeners are null.
   */
  private OnModelBoundListener<SettingSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sent to the layout as variable 73; null is passed through as null.
   */
  private Integer spaceHeightTop;

  private String title;

  private Boolean isShowInViewBottomDivider;

  // The numbers are the layout's data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Writes the three variables in order and throws IllegalStateException for the first id the
    // layout does not declare; variables before it are already written. Variable 41 uses the same
    // id as the divider variable of SettingSectionItemBindingModel_.
    if (!binding.setVariable(73, spaceHeightTop)) {
      throw new IllegalStateException("The attribute spaceHeightTop was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(78, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(41, isShowInViewBottomDivider)) {
      throw new IllegalStateException("The attribute isShowInViewBottomDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, all three variables are written
    // through the full overload.
    if (!(previousModel instanceof SettingSectionTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SettingSectionTitleBindingModel_ that = (SettingSectionTitleBindingModel_) previousModel;
    // Each variable is rewritten only when it differs, compared null-safely, from the previous
    // model's value. For example, spaceHeightTop going from 16 to 16 while title goes from
    // "General" to "Audio" writes only variable 78.
    if (spaceHeightTop != null ? !spaceHeightTop.equals(that.spaceHeightTop) : that.spaceHeightTop != null) {
      binding.setVariable(73, spaceHeightTop);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(78, title);
    }
    if (isShowInViewBottomDivider != null ? !isShowInViewBottomDivider.equals(that.isShowInViewBottomDivider) : that.isShowInViewBottomDivider != null) {
      binding.setVariable(41, isShowInViewBottomDivider);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind first, then the listener.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the state check, so any change it makes to this model fails the
    // check.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Compares the current state with what addTo recorded, before any binding happens.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingSectionTitleBindingModel_ id(long id) {
    // Narrows the return type so that chained calls stay on this class.
    super.id(id);
    return this;
  }

  public SettingSectionTitleBindingModel_ setIdKey(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Like the other setters, this calls onMutation before writing and returns this; this model has
   * no short alias methods.
   */
  public SettingSectionTitleBindingModel_ setIsShowInViewBottomDivider(
      Boolean isShowInViewBottomDivider) {
    onMutation();
    this.isShowInViewBottomDivider = isShowInViewBottomDivider;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SettingSectionTitleBindingModel_ setSpaceHeightTop(Integer spaceHeightTop) {
    onMutation();
    this.spaceHeightTop = spaceHeightTop;
    return this;
  }

  /**
   * Set the title
   */
  public SettingSectionTitleBindingModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records the state that the pre-bind and post-bind checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingSectionTitleBindingModel_)) {
      return false;
    }
    // The base equality, which covers state such as the id, is checked before any field.
    if (!super.equals(o)) {
      return false;
    }
    SettingSectionTitleBindingModel_ that = (SettingSectionTitleBindingModel_) o;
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
    if (spaceHeightTop != null ? !spaceHeightTop.equals(that.spaceHeightTop) : that.spaceHeightTop != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isShowInViewBottomDivider != null ? !isShowInViewBottomDivider.equals(that.isShowInViewBottomDivider) : that.isShowInViewBottomDivider != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds seven parts as 31 * result + part, with the listeners contributing 1 or 0. With the
    // listeners and spaceHeightTop unset, title null and isShowInViewBottomDivider true (hash
    // 1231), the result is 31^7 times super.hashCode() plus 1231, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spaceHeightTop != null ? spaceHeightTop.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isShowInViewBottomDivider != null ? isShowInViewBottomDivider.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes, then appends the base string; the listener fields are omitted.
    return "SettingSectionTitleBindingModel_{" +
        "spaceHeightTop=" + spaceHeightTop +
        ", title=" + title +
        ", isShowInViewBottomDivider=" + isShowInViewBottomDivider +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Taken from the R class of com.teldelor.move. The layout must declare variables 73, 78 and
    // 41, or a full bind throws.
    return com.teldelor.move.R.layout.epoxy_layout_setting_section_title;
  }
}
