/*
 * Epoxy model for one admin switch row that is drawn through data binding rather than a custom
 * holder. It has four attributes: an AdminManager, an AdminManager.Type, a title and a
 * checked-change listener. These are held by the parent AdminSwitch and pushed into the layout's
 * binding variables. The push sets every variable, or only changed ones when the previous model
 * was also an AdminSwitch_. Around this it adds optional bind, unbind and visibility callbacks,
 * equality and hashing that account for callback presence, and checks that the model is not
 * changed after it is added.
 */
package com.teldelor.newmove.fragment.admin.model;

import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;
import com.teldelor.newmove.tool.admin.AdminManager;

public class AdminSwitch_ extends AdminSwitch
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdminSwitchBuilder {
  /**
   * Optional callbacks on the DataBindingHolder; equals and hashCode consider only whether each is
   * set.
   */
  private OnModelBoundListener<AdminSwitch_, DataBindingEpoxyModel.DataBindingHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdminSwitch_, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdminSwitch_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdminSwitch_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * lifecycleOwner goes to the parent as well, but takes no part in equals, hashCode, toString or
   * the binding variables set here.
   */
  public AdminSwitch_(AdminManager adminManager, AdminManager.Type type, String title,
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener, LifecycleOwner lifecycleOwner) {
    super(adminManager, type, title, onCheckedChangeListener, lifecycleOwner);
  }

  /**
   * Rebind path for when a view previously showed another model. It pushes only the variables
   * whose values differ from the previous model's.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model, or one of another class, gives nothing to diff against. Every
    // variable is then set through the checked full version.
    if (!(previousModel instanceof AdminSwitch_)) {
      setDataBindingVariables(binding);
      return;
    }
    // On this path the boolean from setVariable is not checked; only the full version throws.
    AdminSwitch_ that = (AdminSwitch_) previousModel;
    // Variable ids: 3 adminManager, 81 type, 78 title, 59 onCheckedChangeListener
    if (getAdminManager() != null ? !getAdminManager().equals(that.getAdminManager()) : that.getAdminManager() != null) {
      binding.setVariable(3, getAdminManager());
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      binding.setVariable(81, getType());
    }
    // Example: if only the title went from "Log A" to "Log B", just variable 78 is set, and the
    // binding keeps the earlier values of the other three.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      binding.setVariable(78, getTitle());
    }
    if (getOnCheckedChangeListener() != null ? !getOnCheckedChangeListener().equals(that.getOnCheckedChangeListener()) : that.getOnCheckedChangeListener() != null) {
      binding.setVariable(59, getOnCheckedChangeListener());
    }
  }

  /**
   * The parent unbinds first; the unbound callback runs afterwards.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Running the callback before validation means a change it makes to any compared attribute fails
   * the check at this position.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the four attributes and callback presence have not changed between addTo and this
   * bind; the holders are unused.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder holder1, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns AdminSwitch_ rather than the parent type so calls can be chained.
   */
  @Override
  public AdminSwitch_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses the parent's id(Number...) to build one id from several numbers.
   */
  public AdminSwitch_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The callback sees the visibility change before the parent's handler does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * addWithDebugValidation must follow the parent's addTo, since it records the state the bind
   * checks later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Requires the same class, a passing parent equals, the same set of present callbacks, and equal
   * attributes. Two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdminSwitch_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdminSwitch_ that = (AdminSwitch_) o;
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
    if (getAdminManager() != null ? !getAdminManager().equals(that.getAdminManager()) : that.getAdminManager() != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getOnCheckedChangeListener() != null ? !getOnCheckedChangeListener().equals(that.getOnCheckedChangeListener()) : that.getOnCheckedChangeListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Same field order as equals. Callbacks add 1 or 0 by presence and null attributes add 0, so
   * models that are equal hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAdminManager() != null ? getAdminManager().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getOnCheckedChangeListener() != null ? getOnCheckedChangeListener().hashCode() : 0);
    return result;
  }

  /**
   * Full bind: sets each of the four variables and throws IllegalStateException as soon as the
   * layout reports it has no variable with that id. The first missing variable stops the rest from
   * being set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(3, getAdminManager())) {
      throw new IllegalStateException("The attribute adminManager was defined in your data binding model (com.teldelor.newmove.fragment.admin.model.AdminSwitch) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(81, getType())) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.teldelor.newmove.fragment.admin.model.AdminSwitch) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(78, getTitle())) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.teldelor.newmove.fragment.admin.model.AdminSwitch) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(59, getOnCheckedChangeListener())) {
      throw new IllegalStateException("The attribute onCheckedChangeListener was defined in your data binding model (com.teldelor.newmove.fragment.admin.model.AdminSwitch) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Lists the four attributes and appends the parent's string.
   */
  @Override
  public String toString() {
    return "AdminSwitch_{" +
        "adminManager=" + getAdminManager() +
        ", type=" + getType() +
        ", title=" + getTitle() +
        ", onCheckedChangeListener=" + getOnCheckedChangeListener() +
        "}" + super.toString();
  }

  /**
   * Layout resource whose binding receives the four variables.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_layout_admin_switch;
  }
}
