/*
 * An Epoxy model that binds one MarketChallengeBenchmarkData value into the marketing challenge
 * benchmarking layout through data binding. Epoxy calls it in a fixed order: addTo records the
 * model on a controller, handlePreBind and handlePostBind wrap each bind and check that the model
 * was not changed in between, and unbind and the visibility callbacks pass on to optional
 * listeners. equals and hashCode combine the parent's values, whether each listener is set, and
 * benchmarkData. That comparison decides when Epoxy's diff rebinds the view, and the partial
 * setDataBindingVariables uses the same test to skip unchanged data.
 */
package com.teldelor.newmove.epoxy.challenge;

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
import com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.date_converter.DateFormatter;

public class ChallengeBenchmarkModel_ extends ChallengeBenchmarkModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChallengeBenchmarkModelBuilder {
  /**
   * These listeners are optional, and equals and hashCode look only at whether each one is set,
   * not at which instance it is.
   */
  private OnModelBoundListener<ChallengeBenchmarkModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ChallengeBenchmarkModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ChallengeBenchmarkModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ChallengeBenchmarkModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Both formatters go to the parent, and neither one is compared in this class's equals or
   * hashCode.
   */
  public ChallengeBenchmarkModel_(NumberFormatter numberFormatter, DateFormatter dateFormatter) {
    super(numberFormatter, dateFormatter);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChallengeBenchmarkModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChallengeBenchmarkModel_ that = (ChallengeBenchmarkModel_) previousModel;
    if ((benchmarkData != null ? !benchmarkData.equals(that.benchmarkData) : that.benchmarkData != null)) {
      binding.setVariable(5, this.benchmarkData);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChallengeBenchmarkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChallengeBenchmarkModel_)) return false;
    if (!super.equals(o)) return false;
    ChallengeBenchmarkModel_ that = (ChallengeBenchmarkModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (benchmarkData != null ? !benchmarkData.equals(that.benchmarkData) : that.benchmarkData != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_marketing_challenge_benchmarking;
  }

  @Override
  public int hashCode() {
    // This matches equals: each listener adds 1 if it is set and 0 if not. With no listeners and a
    // null benchmarkData, the result is super.hashCode() times 31^5, which is 28629151, in int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (benchmarkData != null ? benchmarkData.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // This is the full bind. setVariable returns false when the layout declares no variable with
    // id 5, and that case becomes an IllegalStateException instead of being ignored.
    if (!binding.setVariable(5, this.benchmarkData)) {
      throw new IllegalStateException("The attribute benchmarkData was defined in your data binding model (com.teldelor.newmove.epoxy.challenge.ChallengeBenchmarkModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Only benchmarkData is listed; the listeners are left out.
    return "ChallengeBenchmarkModel_{"
        + "benchmarkData=" + benchmarkData +
        "}"
        + super.toString();
  }
}
