/*
 * An Epoxy model for one selectable option row in the selection item layout, built from an option
 * string, a checked flag and a no-argument callback. This class does not bind views itself. It
 * supplies a fresh Holder through createNewHolder, wraps each bind with optional listener calls
 * and a check that the model was not changed after addTo, and defines equality for Epoxy's diff.
 * The callback counts only by whether it is null, so swapping it for another lambda does not, on
 * its own, make the model unequal.
 */
package com.teldelor.newmove.epoxy.country_selection;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;

import kotlin.jvm.functions.Function0;

public class SelectionItemModel_ extends SelectionItemModel implements GeneratedModel<SelectionItemModel.Holder>, SelectionItemModelBuilder {
  private OnModelBoundListener<SelectionItemModel_, SelectionItemModel.Holder> boundListener;
  private OnModelUnboundListener<SelectionItemModel_, SelectionItemModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<SelectionItemModel_, SelectionItemModel.Holder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SelectionItemModel_, SelectionItemModel.Holder> visibilityListener;

  /**
   * The arguments go straight to the parent, which exposes them through the getters used below.
   */
  public SelectionItemModel_(Function0 onItemChecked, boolean radioButtonChecked, String optionString) {
    super(onItemChecked, radioButtonChecked, optionString);
  }

  @Override
  public void handlePostBind(SelectionItemModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, SelectionItemModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SelectionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This is the string-key form of id, kept chainable; Epoxy turns the key into the numeric id.
   */
  public SelectionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SelectionItemModel.Holder object) {
    // The listener sees the visibility numbers before the parent handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectionItemModel.Holder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SelectionItemModel.Holder object) {
    // The parent unbinds first, so the unbound listener sees the holder after that cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call makes a new Holder.
    return new Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // After the parent's fields come these: the four listeners and onItemChecked by presence only,
    // radioButtonChecked by value, and optionString by equals, with null equal to null. Two rows
    // with the same text, one checked and one not, are unequal, so Epoxy rebinds a row when the
    // selection moves.
    if (o == this) return true;
    if (!(o instanceof SelectionItemModel_)) return false;
    if (!super.equals(o)) return false;
    SelectionItemModel_ that = (SelectionItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((getOnItemChecked() == null) != (that.getOnItemChecked() == null)) return false;
    if (getRadioButtonChecked() != that.getRadioButtonChecked()) return false;
    if (getOptionString() != null ? !getOptionString().equals(that.getOptionString()) : that.getOptionString() != null) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_selection_item;
  }

  @Override
  public int hashCode() {
    // The terms follow the same order as equals. Two models that differ only in radioButtonChecked
    // differ by exactly 31 in the result, because the optionString step multiplies that term by 31
    // once more.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getOnItemChecked() != null ? 1 : 0);
    result = 31 * result + (getRadioButtonChecked() ? 1 : 0);
    result = 31 * result + (getOptionString() != null ? getOptionString().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectionItemModel_{"
        + "radioButtonChecked=" + getRadioButtonChecked()
        + ", optionString=" + getOptionString()
        + "}"
        + super.toString();
  }
}
