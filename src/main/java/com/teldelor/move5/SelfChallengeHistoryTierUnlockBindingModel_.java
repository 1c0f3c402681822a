/*
 * Describes one list row for Epoxy's data binding: it holds an icon id, a tier name and a
 * top-space flag, and pushes them into the layout's binding variables. The setters call
 * onMutation() and then return the model, so calls can be chained. When a view is bound, the
 * values are written in one of two ways. They are all written at once, or, if the previous model
 * in that slot is of this same class, only the values that differ are written. equals and hashCode
 * combine these values with whether each listener is present, so the list's diffing treats any
 * change as a new row. The pre-bind and post-bind checks reject a model that changed after being
 * added to a controller.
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

public class SelfChallengeHistoryTierUnlockBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SelfChallengeHistoryTierUnlockBindingModelBuilder {
  /**
   * Optional callbacks. Only whether each one is set, not which object it is, affects equals and
   * hashCode.
   */
  private OnModelBoundListener<SelfChallengeHistoryTierUnlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SelfChallengeHistoryTierUnlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SelfChallengeHistoryTierUnlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SelfChallengeHistoryTierUnlockBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * The three bound values are boxed and may be null. A null is passed to the binding as it is,
   * not replaced by a default.
   */
  private Integer iconId;

  private String tierName;

  private Boolean isShowTopSpace;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so every
    // variable is written.
    if (!(previousModel instanceof SelfChallengeHistoryTierUnlockBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SelfChallengeHistoryTierUnlockBindingModel_ that = (SelfChallengeHistoryTierUnlockBindingModel_) previousModel;
    // This is a null-safe inequality test. For example, previous 5 and current 5 skips the write,
    // while previous 5 and current null writes null.
    if (iconId != null ? !iconId.equals(that.iconId) : that.iconId != null) {
      // The variable ids used here must match the ones in the full bind below, or the two bind
      // paths would fill different variables.
      binding.setVariable(32, iconId);
    }
    if (tierName != null ? !tierName.equals(that.tierName) : that.tierName != null) {
      binding.setVariable(77, tierName);
    }
    if (isShowTopSpace != null ? !isShowTopSpace.equals(that.isShowTopSpace) : that.isShowTopSpace != null) {
      binding.setVariable(46, isShowTopSpace);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener is notified after the holder has been released.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public SelfChallengeHistoryTierUnlockBindingModel_ setIconId(Integer iconId) {
    // Every setter calls onMutation() before writing its field. New setters should keep that order.
    onMutation();
    this.iconId = iconId;
    return this;
  }

  @Override
  public SelfChallengeHistoryTierUnlockBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The id comes from a text key instead of a number and is passed on to the base
   * id(CharSequence).
   */
  public SelfChallengeHistoryTierUnlockBindingModel_ setId(CharSequence key) {
    super.id(key);
    return this;
  }

  public SelfChallengeHistoryTierUnlockBindingModel_ setShowTopSpace(Boolean isShowTopSpace) {
    onMutation();
    this.isShowTopSpace = isShowTopSpace;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a change made inside the listener is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // This compares the current state with the state recorded when the model was added, before any
    // view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is notified first, then the base class handles the same event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public SelfChallengeHistoryTierUnlockBindingModel_ setTierName(String tierName) {
    onMutation();
    this.tierName = tierName;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and then debug validation is registered so the
    // bind-time checks can find later mutations.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelfChallengeHistoryTierUnlockBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelfChallengeHistoryTierUnlockBindingModel_ that = (SelfChallengeHistoryTierUnlockBindingModel_) o;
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
    if (iconId != null ? !iconId.equals(that.iconId) : that.iconId != null) {
      return false;
    }
    if (tierName != null ? !tierName.equals(that.tierName) : that.tierName != null) {
      return false;
    }
    if (isShowTopSpace != null ? !isShowTopSpace.equals(that.isShowTopSpace) : that.isShowTopSpace != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_tier_unlock;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and each value adds its hash or 0. With every
    // part at 0 and a super hash h, the result is h·31^7, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (iconId != null ? iconId.hashCode() : 0);
    result = 31 * result + (tierName != null ? tierName.hashCode() : 0);
    result = 31 * result + (isShowTopSpace != null ? isShowTopSpace.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(32,iconId)) {
      throw new IllegalStateException("The attribute iconId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(77,tierName)) {
      throw new IllegalStateException("The attribute tierName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(46,isShowTopSpace)) {
      throw new IllegalStateException("The attribute isShowTopSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Only the bound values are listed, followed by the base model's own string.
    return "SelfChallengeHistoryTierUnlockBindingModel_{"
        + "iconId=" + iconId
        + ", tierName=" + tierName
        + ", isShowTopSpace=" + isShowTopSpace
        + "}"
        + super.toString();
  }
}
