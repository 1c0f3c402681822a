/*
 * Describes a placeholder row that inflates epoxy_layout_compose_placeholder and binds no data
 * variables. It keeps only the four optional listeners, which receive unbind, post-bind and
 * visibility callbacks. addTo records the hashCode, and handlePreBind and handlePostBind check it
 * again. Because equals and hashCode look only at which listeners are set, two placeholders with
 * the same listeners set are equal.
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

public class ComposePlaceholderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ComposePlaceholderBindingModelBuilder {
  private OnModelBoundListener<ComposePlaceholderBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<ComposePlaceholderBindingModel_, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ComposePlaceholderBindingModel_, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ComposePlaceholderBindingModel_, DataBindingHolder> visibilityListener;

  /**
   * A null or differently typed previous model triggers the full bind, which is empty. A
   * same-typed previous model needs no work, since there is nothing to bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ComposePlaceholderBindingModel_)) {
      setDataBindingVariables(dataBinding);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the hash check, so a change it makes to this model fails validation.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes between addTo and binding. Here only setting or clearing listeners can alter
   * the hash.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ComposePlaceholderBindingModel_ id(long id) {
    super.id(id);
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

  /**
   * Stores the controller and hashCode that the pre- and post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Only the presence of each listener is compared, after the base class's own equality test.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ComposePlaceholderBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ComposePlaceholderBindingModel_ that = (ComposePlaceholderBindingModel_) o;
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_compose_placeholder;
  }

  /**
   * Example: with super.hashCode() of 0 and only the unbound listener set, the value is 0, then 1,
   * then 31, then 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * Left empty because the placeholder layout takes no data variables, so nothing is checked or
   * sent.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public String toString() {
    return "ComposePlaceholderBindingModel_{" +
        "}" + super.toString();
  }
}
