/*
 * Describes a data-bound header row for a challenge: a back click listener plus three nullable
 * strings, a title, a subtitle and an image URL, are written into its layout. A full bind sets all
 * four variables and throws if the layout lacks any. A rebind against a previous model of this
 * class writes the strings only when their value changes, and the listener only when it switches
 * between null and set. equals and hashCode follow the same rules and also count whether four
 * optional lifecycle listeners are present, which feeds the change checks run around binding.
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

public class ChallengeTitleSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChallengeTitleSectionBindingModelBuilder {
  private OnModelBoundListener<ChallengeTitleSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ChallengeTitleSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChallengeTitleSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChallengeTitleSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Compared only by null-ness, so swapping one non-null click handler for another is not treated
   * as a change.
   */
  private View.OnClickListener backListener;

  /**
   * The three strings are compared with null-safe equals wherever models are compared or diffed.
   */
  private String challengeTitle;

  private String challengeSubtitle;

  private String challengeImageUrl;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // Called only after the base class's unbind has finished.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the validation. If it edits this model, for example changing
    // challengeTitle, the next check throws with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Throws if the model's hashCode no longer matches the value recorded when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class to diff against, the checked full setter runs.
    if (!(previousModel instanceof ChallengeTitleSectionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChallengeTitleSectionBindingModel_ that = (ChallengeTitleSectionBindingModel_) previousModel;
    // Written only when presence flips. A different non-null listener leaves the bound one in
    // place. setVariable's return is not checked on this path.
    if ((this.backListener == null) != (that.backListener == null)) {
      binding.setVariable(4, this.backListener);
    }
    // Example: a previous title "A" and a current "B" differ, so "B" is written. If both are null,
    // the write is skipped.
    if (this.challengeTitle != null ? !this.challengeTitle.equals(that.challengeTitle) : that.challengeTitle != null) {
      binding.setVariable(9, this.challengeTitle);
    }
    if (this.challengeSubtitle != null ? !this.challengeSubtitle.equals(that.challengeSubtitle) : that.challengeSubtitle != null) {
      binding.setVariable(8, this.challengeSubtitle);
    }
    if (this.challengeImageUrl != null ? !this.challengeImageUrl.equals(that.challengeImageUrl) : that.challengeImageUrl != null) {
      binding.setVariable(7, this.challengeImageUrl);
    }
  }

  @Override
  public ChallengeTitleSectionBindingModel_ id(long id) {
    // Returns this concrete type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is invoked ahead of the base class's handling.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Same ordering as above: listener first, then the base class.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding precedes addWithDebugValidation, which records the state that the bind-time checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits. instanceof also rejects null before super.equals runs.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChallengeTitleSectionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChallengeTitleSectionBindingModel_ that = (ChallengeTitleSectionBindingModel_) o;
    // The five listener fields count only by presence, matching hashCode.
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
    if ((backListener == null) != (that.backListener == null)) {
      return false;
    }
    // The string fields use value equality, so equal text in distinct String objects counts as the
    // same.
    if (challengeTitle != null ? !challengeTitle.equals(that.challengeTitle) : that.challengeTitle != null) {
      return false;
    }
    if (challengeSubtitle != null ? !challengeSubtitle.equals(that.challengeSubtitle) : that.challengeSubtitle != null) {
      return false;
    }
    if (challengeImageUrl != null ? !challengeImageUrl.equals(that.challengeImageUrl) : that.challengeImageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 31-multiplier hash that wraps silently on int overflow. Example: setting backListener turns
    // its term from 0 to 1, and the three string lines after it multiply by 31 each, raising the
    // result by 29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (backListener != null ? 1 : 0);
    result = 31 * result + (challengeTitle != null ? challengeTitle.hashCode() : 0);
    result = 31 * result + (challengeSubtitle != null ? challengeSubtitle.hashCode() : 0);
    result = 31 * result + (challengeImageUrl != null ? challengeImageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows backListener and the three strings, but none of the lifecycle listeners, then the base
    // class's string.
    return "ChallengeTitleSectionBindingModel_{"
        + "backListener=" + backListener
        + ", challengeTitle=" + challengeTitle
        + ", challengeSubtitle=" + challengeSubtitle
        + ", challengeImageUrl=" + challengeImageUrl
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout must declare all four data variables used below.
    return R.layout.epoxy_layout_challenge_title_section;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout's binding has no variable with that id, and it is reported
    // as an exception naming the attribute. Checks run in order, so a failure here leaves the
    // three strings unset.
    if (!binding.setVariable(4, backListener)) {
      throw new IllegalStateException("The attribute backListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(9, challengeTitle)) {
      throw new IllegalStateException("The attribute challengeTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, challengeSubtitle)) {
      throw new IllegalStateException("The attribute challengeSubtitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7, challengeImageUrl)) {
      throw new IllegalStateException("The attribute challengeImageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
}
