/*
 * Describes one section-title row of the self-challenge history list, carrying a title string and
 * a nullable top-space flag into data binding variables 78 and 44. Chained setters fill both
 * values before the model is added. On bind the adapter either pushes both, failing if the layout
 * lacks either, or compares with the previous model of this type and sets only the values that
 * changed. equals and hashCode compare the two values by content and the four optional lifecycle
 * listeners by presence; the bind, unbind and visibility callbacks notify those listeners.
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

public class SelfChallengeHistorySectionTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SelfChallengeHistorySectionTitleBindingModelBuilder {
   /**
    * Compared with null-safe String.equals, so a null title and an empty title are different
    * values for diffing and equality.
    */
   private String title;
   /**
    * Boxed Boolean with three states; null and false differ in equals, hashCode and the diff, so
    * changing one to the other rebinds variable 44.
    */
   private Boolean isShowSectionTopSpace;
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private OnModelVisibilityStateChangedListener visibilityStateListener;
   private OnModelVisibilityChangedListener visibilityListener;

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Rebind only what changed compared to the previously bound model
      if (!(previousModel instanceof SelfChallengeHistorySectionTitleBindingModel_)) {
         // A different model type was bound before, so the full bind pushes and checks both
         // variables.
         this.setDataBindingVariables(binding);
      } else {
         SelfChallengeHistorySectionTitleBindingModel_ that = (SelfChallengeHistorySectionTitleBindingModel_)previousModel;
         // Example: previous title "A" and this title "B" differ, so variable 78 is set; if both
         // titles are null, or both are "A", the title is left as bound.
         String text = this.title;
         if (text == null) {
            if (that.title != null) {
               binding.setVariable(78, this.title);
            }
         } else if (!text.equals(that.title)) {
            binding.setVariable(78, this.title);
         }

         // Checked independently of the title, so a row whose only change is the flag rebinds just
         // variable 44.
         Boolean flag = this.isShowSectionTopSpace;
         Boolean otherFlag = that.isShowSectionTopSpace;
         if (flag == null) {
            if (otherFlag != null) {
               binding.setVariable(44, this.isShowSectionTopSpace);
            }
         } else if (!flag.equals(otherFlag)) {
            binding.setVariable(44, this.isShowSectionTopSpace);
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

      // The bound listener runs first, so a mutation it makes is reported by this check.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundHolder, int position) {
      // Reports changes made between addTo and binding.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public SelfChallengeHistorySectionTitleBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The string key becomes the base model's numeric id; titles of different sections need
    * different keys.
    */
   public SelfChallengeHistorySectionTitleBindingModel_ id(CharSequence charSequence) {
      super.id(charSequence);
      return this;
   }

   /**
    * onMutation precedes the store so that edits after addTo can be rejected by the base model.
    */
   public SelfChallengeHistorySectionTitleBindingModel_ setShowSectionTopSpace(Boolean isShowSectionTopSpace) {
      this.onMutation();
      this.isShowSectionTopSpace = isShowSectionTopSpace;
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

   public SelfChallengeHistorySectionTitleBindingModel_ setTitle(String title) {
      // The same onMutation-then-assign order as the other setter.
      this.onMutation();
      this.title = title;
      return this;
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // The title is pushed first; if the layout lacks it, the exception fires and the flag is
      // never set.
      if (!binding.setVariable(78, this.title)) {
         throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(44, this.isShowSectionTopSpace)) {
         throw new IllegalStateException("The attribute isShowSectionTopSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registration first, then the debug validation that the pre-bind and post-bind checks use.
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SelfChallengeHistorySectionTitleBindingModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SelfChallengeHistorySectionTitleBindingModel_ that = (SelfChallengeHistorySectionTitleBindingModel_)o;
         // Listeners are compared by null-ness; title and flag then use the same null-safe rules
         // as the diffing bind.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            String text = this.title;
            if (text == null) {
               if (that.title != null) {
                  return false;
               }
            } else if (!text.equals(that.title)) {
               return false;
            }

            Boolean flag = this.isShowSectionTopSpace;
            Boolean otherFlag = that.isShowSectionTopSpace;
            if (flag == null) {
               if (otherFlag != null) {
                  return false;
               }
            } else if (!flag.equals(otherFlag)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      return com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_section_title;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityListener != null ? 1 : 0);
      // Each value multiplies the running result by 31 and adds its hash, or 0 for null. Example:
      // with r after the listeners, title null and the flag FALSE, the result is 31*(31*r+0)+1237,
      // since Boolean.FALSE hashes to 1237.
      String text = this.title;
      int scaled = 31 * result;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = scaled + fieldHash;
      Boolean flag = this.isShowSectionTopSpace;
      scaled = 31 * result;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      return scaled + fieldHash;
   }

   @Override
   public String toString() {
      // Prints title and flag in binding order, then the base model's description.
      return "SelfChallengeHistorySectionTitleBindingModel_{title=" + this.title + ", isShowSectionTopSpace=" + this.isShowSectionTopSpace + "}" + super.toString();
   }
}
