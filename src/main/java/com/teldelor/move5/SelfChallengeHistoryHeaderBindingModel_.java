/*
 * Describes one Epoxy list row that inflates the self-challenge history header layout and hands it
 * a SelfChallengeHistoryViewModel through data binding variable 84. setViewModel stores the view
 * model before the model is added. On bind the adapter either pushes it in full or, when the row
 * previously showed a model of this same type, compares it with that earlier model. equals,
 * hashCode and toString cover the view model and the presence of four optional lifecycle
 * listeners, which the bind, unbind and visibility callbacks notify.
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
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel;

public class SelfChallengeHistoryHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SelfChallengeHistoryHeaderBindingModelBuilder {
   /**
    * Compared only by null-ness in equals, hashCode and the diffing bind, so replacing one
    * non-null view model with another does not count as a change in any of them.
    */
   private SelfChallengeHistoryViewModel viewModel;
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private OnModelVisibilityStateChangedListener visibilityStateListener;
   private OnModelVisibilityChangedListener visibilityListener;

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Rebind only what changed compared to the previously bound model
      if (!(previousModel instanceof SelfChallengeHistoryHeaderBindingModel_)) {
         // The row last showed a different model type, so nothing can be assumed about the
         // binding; the full bind pushes every variable and checks that the layout declares it.
         this.setDataBindingVariables(binding);
      } else {
         SelfChallengeHistoryHeaderBindingModel_ that = (SelfChallengeHistoryHeaderBindingModel_)previousModel;
         // Example: the previous model had a null viewModel and this one has a view model, so true
         // != false and variable 84 is set; if both are non-null, nothing is rebound here.
         if ((this.viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(84, this.viewModel);
         }

      }
   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   @Override
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

      // Same order as the other models: the listener first, then the check, so a mutation made
      // inside the listener is detected.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundHolder, int position) {
      // Catches changes made between addTo and binding, before the view is filled.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public SelfChallengeHistoryHeaderBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The CharSequence overload lets callers key rows by string; the base model turns it into the
    * numeric id used for diffing.
    */
   public SelfChallengeHistoryHeaderBindingModel_ id(CharSequence charSequence) {
      super.id(charSequence);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
      OnModelVisibilityChangedListener listener = this.visibilityListener;
      if (listener != null) {
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
      OnModelVisibilityStateChangedListener listener = this.visibilityStateListener;
      if (listener != null) {
         listener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   public SelfChallengeHistoryHeaderBindingModel_ setViewModel(SelfChallengeHistoryViewModel viewModel) {
      // onMutation must run before the assignment so the base model can reject a change to a model
      // that is already added to a controller.
      this.onMutation();
      this.viewModel = viewModel;
      return this;
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout has no variable with this id, and that becomes
      // an exception naming viewModel, so a mismatch between layout and model shows up on the
      // first full bind.
      if (!binding.setVariable(84, this.viewModel)) {
         throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers first, then enables the validation that handlePreBind and handlePostBind rely
      // on.
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SelfChallengeHistoryHeaderBindingModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SelfChallengeHistoryHeaderBindingModel_ that = (SelfChallengeHistoryHeaderBindingModel_)o;
         // The four listeners are compared by presence first; viewModel, like them, is compared
         // only by null-ness.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            return (this.viewModel == null) == (that.viewModel == null);
         }
      }
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      return com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_header;
   }

   @Override
   public int hashCode() {
      // Every term here is 0 or 1, matching the presence-only checks in equals; with a base hash
      // of 0 and only viewModel set, the four listener steps keep 0 and the last step gives
      // 31*0+1=1.
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityListener != null ? 1 : 0);
      return 31 * result + (this.viewModel != null ? 1 : 0);
   }

   @Override
   public String toString() {
      // viewModel is printed through its own toString, so a null prints as "null", followed by the
      // base model's description.
      return "SelfChallengeHistoryHeaderBindingModel_{viewModel=" + this.viewModel + "}" + super.toString();
   }
}
