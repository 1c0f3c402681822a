/*
 * Describes one change-tracker row in an Epoxy list and pushes its data into the
 * epoxy_layout_change_tracker_item data-binding layout. The row holds a DeviceSelectionViewModel,
 * a FitDevice, two nullable Boolean flags and two strings. Each setter calls onMutation before it
 * stores its value, and addTo records the model with a controller. When a view is bound,
 * handlePreBind, then setDataBindingVariables, then handlePostBind run in that order. equals and
 * hashCode cover the same fields the binder sends, so the validation checks can detect a late
 * change and a rebind can send only the fields that differ.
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
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.newmove.fragment.model.FitDevice;

public class ChangeTrackerItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChangeTrackerItemBindingModelBuilder {
  /**
   * The four listener fields only receive callbacks; equals and hashCode look at whether each one
   * is set, never at which listener it is.
   */
  private OnModelBoundListener<ChangeTrackerItemBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<ChangeTrackerItemBindingModel_, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ChangeTrackerItemBindingModel_, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ChangeTrackerItemBindingModel_, DataBindingHolder> visibilityListener;
  /**
   * Compared by presence only, in both equals and the partial rebind, so replacing one non-null
   * view model with another counts as no change.
   */
  private DeviceSelectionViewModel viewModel;
  private FitDevice fitDevice;
  /**
   * Boxed so null is a third state: null and Boolean.FALSE compare unequal, and either change
   * triggers a rebind of that variable.
   */
  private Boolean isRemoteTracker;
  private Boolean isInstalled;
  private String installBtnText;
  private String provideInstallAccessMsg;

  /**
   * Rebinds a view that last showed previouslyBoundModel by sending only the variables whose
   * values differ. A null or differently typed previous model fails the instanceof test and falls
   * back to the full bind, which also checks that the layout declares every variable; this path
   * ignores setVariable's result.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ChangeTrackerItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ChangeTrackerItemBindingModel_ that = (ChangeTrackerItemBindingModel_) previouslyBoundModel;
    // Matches equals: only a switch between null and non-null resends the view model.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(84, viewModel);
    }
    // Null-safe comparison used for every value field. Example: if the old installBtnText was
    // "Install" and the new one is null, the test becomes that.installBtnText != null, which is
    // true, so null is sent to clear the text.
    if (fitDevice != null ? !fitDevice.equals(that.fitDevice) : that.fitDevice != null) {
      dataBinding.setVariable(27, fitDevice);
    }
    if (isRemoteTracker != null ? !isRemoteTracker.equals(that.isRemoteTracker) : that.isRemoteTracker != null) {
      dataBinding.setVariable(40, isRemoteTracker);
    }
    if (isInstalled != null ? !isInstalled.equals(that.isInstalled) : that.isInstalled != null) {
      dataBinding.setVariable(38, isInstalled);
    }
    if (installBtnText != null ? !installBtnText.equals(that.installBtnText) : that.installBtnText != null) {
      dataBinding.setVariable(36, installBtnText);
    }
    if (provideInstallAccessMsg != null ? !provideInstallAccessMsg.equals(that.provideInstallAccessMsg) : that.provideInstallAccessMsg != null) {
      dataBinding.setVariable(66, provideInstallAccessMsg);
    }
  }

  /**
   * The base unbind runs first, so the unbound listener sees the holder after Epoxy has finished
   * unbinding it.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation runs before the assignment so that Epoxy's debug validation can reject a change
   * made after the model was added to a controller, before any state is altered.
   */
  public ChangeTrackerItemBindingModel_ setFitDevice(FitDevice fitDevice) {
    this.onMutation();
    this.fitDevice = fitDevice;
    return this;
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model makes
   * validateStateHasNotChangedSinceAdded fail, because hashCode no longer matches the value
   * recorded when the model was added.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches setters called between addTo and binding by comparing the current hashCode with the
   * one recorded when the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChangeTrackerItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Goes through Epoxy's id(CharSequence), which turns the text into the model's numeric id, so
   * equal strings give equal ids.
   */
  public ChangeTrackerItemBindingModel_ setModelId(CharSequence id) {
    super.id(id);
    return this;
  }

  public ChangeTrackerItemBindingModel_ setInstallBtnText(String installBtnText) {
    this.onMutation();
    this.installBtnText = installBtnText;
    return this;
  }

  public ChangeTrackerItemBindingModel_ setInstalled(Boolean isInstalled) {
    this.onMutation();
    this.isInstalled = isInstalled;
    return this;
  }

  public ChangeTrackerItemBindingModel_ setRemoteTracker(Boolean isRemoteTracker) {
    this.onMutation();
    this.isRemoteTracker = isRemoteTracker;
    return this;
  }

  /**
   * The local listener is notified before the base class handles the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ChangeTrackerItemBindingModel_ setProvideInstallAccessMsg(String provideInstallAccessMsg) {
    this.onMutation();
    this.provideInstallAccessMsg = provideInstallAccessMsg;
    return this;
  }

  /**
   * addWithDebugValidation stores the controller and the current hashCode, which later onMutation
   * and validation calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ChangeTrackerItemBindingModel_ setViewModel(DeviceSelectionViewModel viewModel) {
    this.onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * Listeners and viewModel are compared by presence; fitDevice, both flags and both strings by
   * equals. Two rows that differ only in which non-null view model they hold are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChangeTrackerItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ChangeTrackerItemBindingModel_ that = (ChangeTrackerItemBindingModel_) o;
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
    if (fitDevice != null ? !fitDevice.equals(that.fitDevice) : that.fitDevice != null) {
      return false;
    }
    if (isRemoteTracker != null ? !isRemoteTracker.equals(that.isRemoteTracker) : that.isRemoteTracker != null) {
      return false;
    }
    if (isInstalled != null ? !isInstalled.equals(that.isInstalled) : that.isInstalled != null) {
      return false;
    }
    if (installBtnText != null ? !installBtnText.equals(that.installBtnText) : that.installBtnText != null) {
      return false;
    }
    if (provideInstallAccessMsg != null ? !provideInstallAccessMsg.equals(that.provideInstallAccessMsg) : that.provideInstallAccessMsg != null) {
      return false;
    }
    return true;
  }

  /**
   * Layout inflated for this row; it must declare every variable that the full bind sets.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_change_tracker_item;
  }

  /**
   * Mirrors equals, so presence-only fields add 1 or 0. Example: with super.hashCode() of 0, no
   * listeners and only viewModel set, the value stays 0 through four steps and becomes 31*0+1 = 1;
   * the remaining null fields then multiply it by 31 five times, giving 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (fitDevice != null ? fitDevice.hashCode() : 0);
    result = 31 * result + (isRemoteTracker != null ? isRemoteTracker.hashCode() : 0);
    result = 31 * result + (isInstalled != null ? isInstalled.hashCode() : 0);
    result = 31 * result + (installBtnText != null ? installBtnText.hashCode() : 0);
    result = 31 * result + (provideInstallAccessMsg != null ? provideInstallAccessMsg.hashCode() : 0);
    return result;
  }

  /**
   * Full bind used for a fresh view or a different previous model. setVariable returns false when
   * the layout has no variable with that id, and the exception then names the missing field. The
   * ids must match those used in the partial rebind above.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(27, fitDevice)) {
      throw new IllegalStateException("The attribute fitDevice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(40, isRemoteTracker)) {
      throw new IllegalStateException("The attribute isRemoteTracker was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(38, isInstalled)) {
      throw new IllegalStateException("The attribute isInstalled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(36, installBtnText)) {
      throw new IllegalStateException("The attribute installBtnText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(66, provideInstallAccessMsg)) {
      throw new IllegalStateException("The attribute provideInstallAccessMsg was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Listeners are left out; only the bound values and the base model's text appear.
   */
  @Override
  public String toString() {
    return "ChangeTrackerItemBindingModel_{" +
        "viewModel=" + viewModel +
        ", fitDevice=" + fitDevice +
        ", isRemoteTracker=" + isRemoteTracker +
        ", isInstalled=" + isInstalled +
        ", installBtnText=" + installBtnText +
        ", provideInstallAccessMsg=" + provideInstallAccessMsg +
        "}" + super.toString();
  }
}
