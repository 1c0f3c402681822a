/*
 * Epoxy model for the About header that binds two data-binding variables, viewItemIdentity and
 * itemClickListener, into the epoxy_layout_profile_header layout. Setters call onMutation before
 * changing a field, and handlePreBind and handlePostBind check that the model's state has not
 * changed since it was added to a controller. On rebinding, setDataBindingVariables diffs against
 * the previous model and pushes only the variables that differ. On a full bind it sets both and
 * throws if the layout lacks either. equals and hashCode compare both bound values but check only
 * whether each listener is present.
 */
package com.teldelor.newmove.fragment.about;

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

public class AboutHeaderModel_ extends AboutHeaderModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AboutHeaderModelBuilder {
  /**
   * Four optional listeners, one for each lifecycle callback below. Each callback skips its
   * listener while it is null, and equals and hashCode count only whether each one is set.
   */
  private OnModelBoundListener<AboutHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AboutHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AboutHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AboutHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so this falls back to the
    // full bind that sets both variables.
    if (!(previousModel instanceof AboutHeaderModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AboutHeaderModel_ that = (AboutHeaderModel_) previousModel;
    // Null-safe inequality pushes the value only when it changed. For example, previous null with
    // current "a" rebinds, while both null does nothing. The variable id is the same one the full
    // bind uses for viewItemIdentity.
    if (viewItemIdentity != null ? !viewItemIdentity.equals(that.viewItemIdentity) : that.viewItemIdentity != null) {
      binding.setVariable(83, this.viewItemIdentity);
    }
    // The same diff applies to the click listener, compared with equals, so a new listener that is
    // equal to the old one is not pushed again.
    if (itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null) {
      binding.setVariable(49, this.itemClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Superclass unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs first. The check below then compares the model's state with the
    // state recorded when it was added, and fails if anything changed during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AboutHeaderModel_ id(long id) {
    // Both id overloads apply the superclass id and return this typed as AboutHeaderModel_, so
    // chained calls keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public AboutHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Returns this for chaining. The listener reaches the layout only on the next bind through
   * setDataBindingVariables.
   */
  public AboutHeaderModel_ itemClickListener(SettingSectionItemClickListener itemClickListener) {
    // Both setters call onMutation before writing the field; keep that order in any new setter.
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The model-specific listener hears about the state change before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Same order as above: the listener first, then the superclass with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * This value is part of equals and hashCode, so changing it makes the model compare unequal to
   * its previous version.
   */
  public AboutHeaderModel_ viewItemIdentity(String viewItemIdentity) {
    onMutation();
    this.viewItemIdentity = viewItemIdentity;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Superclass registration with the controller happens first, then the debug validation hook
    // runs on the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AboutHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    AboutHeaderModel_ that = (AboutHeaderModel_) o;
    // Listeners compare by presence only. Two models holding different non-null bound listeners
    // still pass these four checks.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Bound values compare null-safely. For example, "a" against "a" continues, and null against
    // "a" returns false.
    if (viewItemIdentity != null ? !viewItemIdentity.equals(that.viewItemIdentity) : that.viewItemIdentity != null) {
      return false;
    }
    if (itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, matching the presence-only check in equals so that equal
    // models hash alike. With super hash h and only the bound listener set, the four listener
    // steps give (31*h + 1) * 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewItemIdentity != null ? viewItemIdentity.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless the model is given another one. Whatever layout is used must declare both
    // data variables, or the full bind throws.
    return com.teldelor.move.R.layout.epoxy_layout_profile_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. That result becomes
    // an IllegalStateException naming the missing attribute.
    if (!binding.setVariable(83, viewItemIdentity)) {
      throw new IllegalStateException("The attribute viewItemIdentity was defined in your data binding model (com.teldelor.newmove.fragment.about.AboutHeaderModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(49, itemClickListener)) {
      throw new IllegalStateException("The attribute itemClickListener was defined in your data binding model (com.teldelor.newmove.fragment.about.AboutHeaderModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // The model's own fields come first, and the superclass string is appended after the closing
    // brace.
    return "AboutHeaderModel_{"
        + "viewItemIdentity=" + viewItemIdentity
        + ", itemClickListener=" + itemClickListener
        + "}"
        + super.toString();
  }
}
