/*
 * Describes one entry row of the self-challenge history list, carrying a period text, an item
 * content and a nullable timeline flag into data binding variables 63, 50 and 42. Chained setters
 * fill the values before the model is added. On bind the adapter either pushes all three, failing
 * if the layout lacks any, or compares with the previous model of this type and sets only the
 * values that differ. equals and hashCode compare the three values by content and the four
 * optional lifecycle listeners by presence; the bind, unbind and visibility callbacks notify those
 * listeners.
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

public class SelfChallengeHistoryItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SelfChallengeHistoryItemBindingModelBuilder {
   /**
    * Compared with null-safe String.equals here and in the diffing bind, so equal text held in
    * different String instances counts as unchanged.
    */
   private String itemContent;
   /**
    * Boxed, so it has three states; null is distinct from false in equals, hashCode and the diff,
    * so switching between them triggers a rebind.
    */
   private Boolean isShowLastItemTimeLine;
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private OnModelVisibilityStateChangedListener visibilityStateListener;
   private OnModelVisibilityChangedListener visibilityListener;
   /**
    * Declared last, but it is the first value bound, compared and hashed.
    */
   private String periodText;

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Rebind only what changed compared to the previously bound model
      if (!(previousModel instanceof SelfChallengeHistoryItemBindingModel_)) {
         // A different model type was bound before, so every variable is pushed and checked by the
         // full bind.
         this.setDataBindingVariables(binding);
      } else {
         SelfChallengeHistoryItemBindingModel_ that = (SelfChallengeHistoryItemBindingModel_)previousModel;
         // Null-safe comparison: if both are null nothing is set; if only one is null, or the
         // texts differ, variable 63 receives this model's value. Example: previous "Week 1" and
         // this "Week 2" rebind, while previous null and this null skip it.
         String text = this.periodText;
         if (text == null) {
            if (that.periodText != null) {
               binding.setVariable(63, this.periodText);
            }
         } else if (!text.equals(that.periodText)) {
            binding.setVariable(63, this.periodText);
         }

         // Same pattern for itemContent on variable 50; each value is checked on its own, so only
         // the values that changed are pushed.
         text = this.itemContent;
         if (text == null) {
            if (that.itemContent != null) {
               binding.setVariable(50, this.itemContent);
            }
         } else if (!text.equals(that.itemContent)) {
            binding.setVariable(50, this.itemContent);
         }

         // Boolean.equals compares values, so two separately boxed true values count as unchanged,
         // while null against FALSE still rebinds variable 42.
         Boolean flag = this.isShowLastItemTimeLine;
         Boolean otherFlag = that.isShowLastItemTimeLine;
         if (flag == null) {
            if (otherFlag != null) {
               binding.setVariable(42, this.isShowLastItemTimeLine);
            }
         } else if (!flag.equals(otherFlag)) {
            binding.setVariable(42, this.isShowLastItemTimeLine);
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

      // The listener runs first, so any mutation it makes is caught by this check.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundHolder, int position) {
      // Detects changes made after addTo and before the row is bound.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public SelfChallengeHistoryItemBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The string key is turned into a numeric id by the base model; rows of this type need distinct
    * ids for diffing.
    */
   public SelfChallengeHistoryItemBindingModel_ id(CharSequence charSequence) {
      super.id(charSequence);
      return this;
   }

   /**
    * The setter name drops the "is" of the field; like every setter here, it calls onMutation
    * before storing.
    */
   public SelfChallengeHistoryItemBindingModel_ setShowLastItemTimeLine(Boolean isShowLastItemTimeLine) {
      this.onMutation();
      this.isShowLastItemTimeLine = isShowLastItemTimeLine;
      return this;
   }

   public SelfChallengeHistoryItemBindingModel_ setItemContent(String itemContent) {
      this.onMutation();
      this.itemContent = itemContent;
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

   public SelfChallengeHistoryItemBindingModel_ setPeriodText(String periodText) {
      // onMutation comes first so the base model can reject edits to a model already added to a
      // controller.
      this.onMutation();
      this.periodText = periodText;
      return this;
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // Variables are pushed in the order periodText, itemContent, isShowLastItemTimeLine; the
      // first one the layout lacks throws, and any after it are not set.
      if (!binding.setVariable(63, this.periodText)) {
         throw new IllegalStateException("The attribute periodText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(50, this.itemContent)) {
         throw new IllegalStateException("The attribute itemContent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(42, this.isShowLastItemTimeLine)) {
         throw new IllegalStateException("The attribute isShowLastItemTimeLine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registration happens before the debug validation is enabled.
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SelfChallengeHistoryItemBindingModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SelfChallengeHistoryItemBindingModel_ that = (SelfChallengeHistoryItemBindingModel_)o;
         // Listeners are compared by null-ness only; the three values then follow the same
         // null-safe rules as the diffing bind, so models that are equal here would push nothing
         // in that diff.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            String text = this.periodText;
            if (text == null) {
               if (that.periodText != null) {
                  return false;
               }
            } else if (!text.equals(that.periodText)) {
               return false;
            }

            text = this.itemContent;
            if (text == null) {
               if (that.itemContent != null) {
                  return false;
               }
            } else if (!text.equals(that.itemContent)) {
               return false;
            }

            Boolean flag = this.isShowLastItemTimeLine;
            Boolean otherFlag = that.isShowLastItemTimeLine;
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
      return com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_item;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityListener != null ? 1 : 0);
      // Each value multiplies the running result by 31 and adds its own hash, or 0 when null.
      // Example: with r after the listeners, periodText null, itemContent null and the flag TRUE,
      // the result is 31*(31*(31*r+0)+0)+1231, since Boolean.TRUE hashes to 1231.
      String text = this.periodText;
      int scaled = 31 * result;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = scaled + fieldHash;
      text = this.itemContent;
      scaled = 31 * result;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = scaled + fieldHash;
      Boolean flag = this.isShowLastItemTimeLine;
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
      // Lists the three bound values in binding order, then the base model's description.
      return "SelfChallengeHistoryItemBindingModel_{periodText=" + this.periodText + ", itemContent=" + this.itemContent + ", isShowLastItemTimeLine=" + this.isShowLastItemTimeLine + "}" + super.toString();
   }
}
