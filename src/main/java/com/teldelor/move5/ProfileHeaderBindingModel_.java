/*
 * Describes one Epoxy list row that inflates the profile-header data-binding layout and pushes no
 * data variables into it. The controller adds the model through addTo, and the adapter then calls
 * handlePreBind, setDataBindingVariables and handlePostBind, with unbind at the end; the lifecycle
 * and visibility callbacks each notify an optional listener field. equals and hashCode look only
 * at the base model and at which of the four listeners are present.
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

/**
 * Listener fields are compared by presence rather than identity in equals and hashCode, so
 * replacing one non-null listener with another does not by itself make the model differ.
 */
public class ProfileHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileHeaderBindingModelBuilder {
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private OnModelVisibilityStateChangedListener visibilityStateListener;
   private OnModelVisibilityChangedListener visibilityListener;

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // No variables to diff; only a full bind is needed for other model types
      if (!(previousModel instanceof ProfileHeaderBindingModel_)) {
         this.setDataBindingVariables(binding);
      }

   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // The base unbind runs first, so the listener is told only after the library has finished
      // its own unbinding of the holder.
      super.unbind(holder);
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   @Override
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      // The listener runs before the state check, so a listener that mutates this model is caught
      // by the check on the following line with the "during the bind call" message.
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundHolder, int position) {
      // Runs before any variables are bound, so a change made after addTo is reported before the
      // row can show it.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ProfileHeaderBindingModel_ id(long id) {
      // Returns this model's own type rather than the base type so chained builder calls keep
      // access to this class's methods.
      super.id(id);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
      // The model's own listener hears the event first, then the base class handles it.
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

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // super.addTo registers the model first; addWithDebugValidation then lets the later
      // validateStateHasNotChangedSinceAdded calls detect changes made after this point.
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ProfileHeaderBindingModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ProfileHeaderBindingModel_ that = (ProfileHeaderBindingModel_)o;
         // Null-ness only: a model with a bound listener and one without are unequal, but two
         // different non-null listeners count as equal.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
         } else {
            return (this.visibilityListener == null) == (that.visibilityListener == null);
         }
      }
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      // Used by the base model when no layout is set explicitly; the R class comes from the
      // com.teldelor.move package, not this class's package.
      return com.teldelor.move.R.layout.epoxy_layout_profile_header;
   }

   @Override
   public int hashCode() {
      // Folds a 0 or 1 per listener into the base hash, matching equals; for base hash 5 with only
      // boundListener set: 5*31+1=156, 156*31=4836, 4836*31=149916, 149916*31=4647396.
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
      return 31 * result + (this.visibilityListener != null ? 1 : 0);
   }

   @Override
   public String toString() {
      // The braces are empty because this model holds no bound attributes; the base model's
      // description follows.
      return "ProfileHeaderBindingModel_{}" + super.toString();
   }
}
