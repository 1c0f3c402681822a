/*
 * Binds a styled title text into the survey title row layout and reports bind, unbind and
 * visibility events to optional listeners. The controller adds the model through addTo.
 * handlePreBind, setDataBindingVariables and handlePostBind then run around each bind, and both
 * hooks check the model has not changed since it was added. Unlike the listeners, which count only
 * as present or absent, the title is compared with its own equals in equality, hashing and partial
 * rebinding. A new title therefore both changes the model's identity for diffing and is pushed to
 * an already bound view.
 */
package com.teldelor.move5;

import android.text.Spanned;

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

public class SurveyTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SurveyTitleBindingModelBuilder {
  /**
   * Listeners are optional; each callback checks for null, and equals and hashCode use only
   * whether each one is set.
   */
  private OnModelBoundListener<SurveyTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<SurveyTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SurveyTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SurveyTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Set on the layout under variable id 79; may be null, and the null-safe comparisons below
   * handle that.
   */
  private Spanned titleString;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof SurveyTitleBindingModel_)) {
      setDataBindingVariables(viewBinding);
      return;
    }
    SurveyTitleBindingModel_ that = (SurveyTitleBindingModel_) previousModel;
    if (titleString != null ? !titleString.equals(that.titleString) : that.titleString != null) {
      // The result of setVariable is not checked on this path.
      viewBinding.setVariable(79, this.titleString);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SurveyTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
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

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SurveyTitleBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SurveyTitleBindingModel_ that = (SurveyTitleBindingModel_) o;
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
    if (titleString != null ? !titleString.equals(that.titleString) : that.titleString != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.teldelor.move.R.layout.epoxy_layout_survey_title;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (titleString != null ? titleString.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    if (!viewDataBinding.setVariable(79, titleString)) {
      throw new IllegalStateException("The attribute titleString was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "SurveyTitleBindingModel_{"
        + "titleString=" + titleString
        + "}" + super.toString();
  }
}
