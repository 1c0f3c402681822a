/*
 * Describes one RecyclerView row for Epoxy that shows challenge progress through Android data
 * binding, using six nullable String values and one nullable Integer. A full bind writes every
 * value into the layout's binding and throws if the layout lacks a variable. A rebind against a
 * previous model of this same class writes only the values that differ. equals and hashCode cover
 * those seven values plus whether each of four optional lifecycle listeners is set, and the pre-
 * and post-bind hooks use that hash to detect the model being changed after it was added to a
 * controller.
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
import com.teldelor.move.R;

public class ChallengeOnGoingProgressSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChallengeOnGoingProgressSectionBindingModelBuilder {
  /**
   * Each of the four listeners is called only when non-null. Only whether it is set enters equals
   * and hashCode, so replacing one non-null listener with another leaves the hash unchanged.
   */
  private OnModelBoundListener<ChallengeOnGoingProgressSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ChallengeOnGoingProgressSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChallengeOnGoingProgressSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChallengeOnGoingProgressSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The seven bound values below may be null; null is passed to the binding as is. They are
   * compared with equals both for model equality and for deciding what a partial rebind writes.
   */
  private String currentProgress;

  private String targetProgress;

  private String progressCompleted;

  private Integer progressInPercentage;

  private String dateRemaining;

  private String startDate;

  private String endDate;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener is notified only after the base class has finished its own unbind.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the validation below. If it changes this model, that check catches
    // it and fails with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Compares the model's current state, as seen through hashCode, with the state recorded when
    // it was added to the controller. Any change made after adding fails here, before the view is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class can't be diffed field by field, so the full setter path
    // runs instead, including its missing-variable checks.
    if (!(previousModel instanceof ChallengeOnGoingProgressSectionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChallengeOnGoingProgressSectionBindingModel_ that = (ChallengeOnGoingProgressSectionBindingModel_) previousModel;
    // Null-safe comparison: a previous value "3" and a current "4" differ, so "4" is written; both
    // null counts as equal and is skipped. Each id here must match the one used in the full
    // setter, or the two paths would write different variables. The boolean that setVariable
    // returns is not checked on this path.
    if (this.currentProgress != null ? !this.currentProgress.equals(that.currentProgress) : that.currentProgress != null) {
      binding.setVariable(17, this.currentProgress);
    }
    if (this.targetProgress != null ? !this.targetProgress.equals(that.targetProgress) : that.targetProgress != null) {
      binding.setVariable(76, this.targetProgress);
    }
    if (this.progressCompleted != null ? !this.progressCompleted.equals(that.progressCompleted) : that.progressCompleted != null) {
      binding.setVariable(64, this.progressCompleted);
    }
    if (this.progressInPercentage != null ? !this.progressInPercentage.equals(that.progressInPercentage) : that.progressInPercentage != null) {
      // Integer.equals compares by value, so two separately boxed 40s count as unchanged and
      // nothing is written.
      binding.setVariable(65, this.progressInPercentage);
    }
    if (this.dateRemaining != null ? !this.dateRemaining.equals(that.dateRemaining) : that.dateRemaining != null) {
      binding.setVariable(19, this.dateRemaining);
    }
    if (this.startDate != null ? !this.startDate.equals(that.startDate) : that.startDate != null) {
      binding.setVariable(74, this.startDate);
    }
    if (this.endDate != null ? !this.endDate.equals(that.endDate) : that.endDate != null) {
      binding.setVariable(24, this.endDate);
    }
  }

  @Override
  public ChallengeOnGoingProgressSectionBindingModel_ id(long id) {
    // Overridden only to return this concrete type, so id can be chained with other calls on the
    // model.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the visibility values before the base class handles them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first. addWithDebugValidation then records the state
    // that the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits. The instanceof test also rejects null and other model
    // classes before super.equals compares the base model's state.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChallengeOnGoingProgressSectionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChallengeOnGoingProgressSectionBindingModel_ that = (ChallengeOnGoingProgressSectionBindingModel_) o;
    // Listeners are compared only by whether they are present, matching how hashCode treats them.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Each bound value uses the same null-safe equals as the partial rebind, so two models that
    // are equal here write nothing on rebind.
    if (currentProgress != null ? !currentProgress.equals(that.currentProgress) : that.currentProgress != null) {
      return false;
    }
    if (targetProgress != null ? !targetProgress.equals(that.targetProgress) : that.targetProgress != null) {
      return false;
    }
    if (progressCompleted != null ? !progressCompleted.equals(that.progressCompleted) : that.progressCompleted != null) {
      return false;
    }
    if (progressInPercentage != null ? !progressInPercentage.equals(that.progressInPercentage) : that.progressInPercentage != null) {
      return false;
    }
    if (dateRemaining != null ? !dateRemaining.equals(that.dateRemaining) : that.dateRemaining != null) {
      return false;
    }
    if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
      return false;
    }
    if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash that wraps silently on int overflow. Example: changing
    // progressInPercentage from 40 to 50 raises that term by 10, and the three lines after it
    // multiply it by 31 each, shifting the result by 10 × 29791 = 297910.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (currentProgress != null ? currentProgress.hashCode() : 0);
    result = 31 * result + (targetProgress != null ? targetProgress.hashCode() : 0);
    result = 31 * result + (progressCompleted != null ? progressCompleted.hashCode() : 0);
    result = 31 * result + (progressInPercentage != null ? progressInPercentage.hashCode() : 0);
    result = 31 * result + (dateRemaining != null ? dateRemaining.hashCode() : 0);
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven bound values but not the listeners, then appends the base class's string.
    return "ChallengeOnGoingProgressSectionBindingModel_{"
        + "currentProgress=" + currentProgress
        + ", targetProgress=" + targetProgress
        + ", progressCompleted=" + progressCompleted
        + ", progressInPercentage=" + progressInPercentage
        + ", dateRemaining=" + dateRemaining
        + ", startDate=" + startDate
        + ", endDate=" + endDate
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout must declare a data variable for each of the seven values, or the full bind
    // throws.
    return R.layout.epoxy_layout_challenge_on_going_progress_section;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout's binding has no variable with that id, and that
    // is turned into an IllegalStateException naming the attribute. Variables are set in this
    // order, so a failure leaves the later ones unset.
    if (!binding.setVariable(17, currentProgress)) {
      throw new IllegalStateException("The attribute currentProgress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(76, targetProgress)) {
      throw new IllegalStateException("The attribute targetProgress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(64, progressCompleted)) {
      throw new IllegalStateException("The attribute progressCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(65, progressInPercentage)) {
      throw new IllegalStateException("The attribute progressInPercentage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, dateRemaining)) {
      throw new IllegalStateException("The attribute dateRemaining was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(74, startDate)) {
      throw new IllegalStateException("The attribute startDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(24, endDate)) {
      throw new IllegalStateException("The attribute endDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
}
