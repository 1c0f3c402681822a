/*
 * Describes a data-bound list row that passes a View.OnClickListener and a
 * ChallengeDetailFragmentViewModel into its layout. A full bind writes both variables and throws
 * if the layout lacks either. A rebind against a previous model of the same class writes a
 * variable only when it has gone from null to set or from set to null. equals and hashCode, and so
 * the change checks run before and after binding, see only whether each listener and the view
 * model are present, not which instance is held.
 */
package com.teldelor.move5;

import android.view.View;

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
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel;

public class ChallengeOnGoingReadDetailsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChallengeOnGoingReadDetailsBindingModelBuilder {
  private OnModelBoundListener<ChallengeOnGoingReadDetailsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ChallengeOnGoingReadDetailsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChallengeOnGoingReadDetailsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChallengeOnGoingReadDetailsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Bound to the layout as is. Only its presence affects equals, hashCode and partial rebinds.
   */
  private View.OnClickListener readDetailsListener;

  /**
   * Like the listener above, only whether it is null is compared, so two models holding different
   * view model instances count as equal.
   */
  private ChallengeDetailFragmentViewModel viewModel;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // Notified only after the base class's unbind has run.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check. A change it makes to this model that alters
    // hashCode, such as clearing the view model, fails the check with the "during the bind call"
    // message.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if the model's hashCode differs from the value recorded when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class can't be diffed, so both variables are written through the
    // checked full path.
    if (!(previousModel instanceof ChallengeOnGoingReadDetailsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChallengeOnGoingReadDetailsBindingModel_ that = (ChallengeOnGoingReadDetailsBindingModel_) previousModel;
    // Rewrites a variable only when its null-ness differs from the previous model's. If both
    // models hold different non-null objects, the binding keeps the earlier one. The return of
    // setVariable is not checked here.
    if ((this.readDetailsListener == null) != (that.readDetailsListener == null)) {
      binding.setVariable(67, this.readDetailsListener);
    }
    if ((this.viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(84, this.viewModel);
    }
  }

  @Override
  public ChallengeOnGoingReadDetailsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees visibility values before the base class does.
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
    // Add first, then record the hash that handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut. The instanceof test also handles null before the base state is compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChallengeOnGoingReadDetailsBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChallengeOnGoingReadDetailsBindingModel_ that = (ChallengeOnGoingReadDetailsBindingModel_) o;
    // Every field in this class is compared only by null-ness.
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
    if ((readDetailsListener == null) != (that.readDetailsListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds 1 if set and 0 if not, so the hash depends on the base hash and a 6-bit
    // presence pattern. Setting only viewModel adds 1 to the final value.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (readDetailsListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener and view model through their own toString, then the base class's string.
    return "ChallengeOnGoingReadDetailsBindingModel_{"
        + "readDetailsListener=" + readDetailsListener
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout must declare both data variables, or the full bind throws.
    return R.layout.epoxy_layout_challenge_on_going_read_details;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the binding has no variable with that id; it becomes an exception
    // naming the attribute. viewModel is not set if this first check fails.
    if (!binding.setVariable(67, readDetailsListener)) {
      throw new IllegalStateException("The attribute readDetailsListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(84, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
}
