/*
 * Wraps the MovePlusViewPager Epoxy model with optional bind, unbind and visibility listeners, a
 * fixed layout, and value-based equals and hashCode. Epoxy drives it: addTo registers the model
 * with a controller, handlePreBind and handlePostBind run around binding, the visibility callbacks
 * run while the view is shown, and unbind runs when the holder is released. The listener fields
 * are shared state that those callbacks read, and equals and hashCode read them too. The five
 * constructor values, read back through the getters, decide equality, so two models built from
 * equal values with the same listeners present count as the same item.
 */
package com.teldelor.move5.application.ui.moveplus;

import android.content.Context;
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
import com.teldelor.move.data.AppData;
import com.teldelor.move5.application.ui.moveplus.model.CarouselItemList;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

public class MovePlusViewPager_ extends MovePlusViewPager implements GeneratedModel<MovePlusViewPager.Holder>, MovePlusViewPagerBuilder {
  /**
   * Each of the four listener fields is read only when non-null; the callbacks below skip a null
   * listener without error.
   */
  private OnModelBoundListener<MovePlusViewPager_, MovePlusViewPager.Holder> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MovePlusViewPager_, MovePlusViewPager.Holder> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MovePlusViewPager_, MovePlusViewPager.Holder> visibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MovePlusViewPager_, MovePlusViewPager.Holder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * All five values go straight to the superclass; this class stores none of them and reads them
   * back through its getters.
   */
  public MovePlusViewPager_(Context context, CarouselItemList.CarouselItem carouselItem, AppData appData, MovePlusViewModel viewModel, AnalyticsManager analyticsManager) {
    super(context, carouselItem, appData, viewModel, analyticsManager);
  }

  @Override
  protected MovePlusViewPager.Holder createNewHolder(ViewParent parent) {
    // Every call yields a fresh, empty holder, and the parent view is not used.
    return new MovePlusViewPager.Holder();
  }

  /**
   * The bound listener, if set, gets this model, the holder and the position before validateStateHasNotChangedSinceAdded is called
   * with the same position.
   */
  @Override
  public void handlePostBind(MovePlusViewPager.Holder holder, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MovePlusViewPager.Holder object, int position) {
    // Runs before binding. With debug validation on, Epoxy compares the model's current hashCode
    // with the one taken when it was added, so changing any value that hashCode reads after addTo
    // makes this call throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MovePlusViewPager_ id(long id) {
    // Only the id is set by super; returning this keeps a chained call typed as this class rather
    // than the base model.
    super.id(id);
    return this;
  }

  /**
   * Same chaining rule as id(long): the label is handed to id(CharSequence) and this model is returned.
   */
  public MovePlusViewPager_ setLabel(CharSequence label) {
    super.id(label);
    return this;
  }

  /**
   * The listener sees the position and size before super.onVisibilityChanged handles them.
   */
  @Override
  public void onVisibilityChanged(float x, float y, int w, int h, MovePlusViewPager.Holder holder) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, x, y, w, h);
    }
    super.onVisibilityChanged(x, y, w, h, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MovePlusViewPager.Holder holder) {
    // As with onVisibilityChanged, the listener runs first and the superclass handles the state
    // change afterwards.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The order is the reverse of the other callbacks: the unbound listener runs only after super.unbind
   * has finished with the holder.
   */
  @Override
  public void unbind(MovePlusViewPager.Holder holder) {
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The controller is passed to super.addTo first and then to addWithDebugValidation, and this order is kept.
   */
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
    if (!(o instanceof MovePlusViewPager_)) {
      return false;
    }
    // Superclass equality is checked first, so the values held by the base model are compared
    // before the ones below.
    if (!super.equals(o)) {
      return false;
    }
    MovePlusViewPager_ that = (MovePlusViewPager_) o;
    // Listeners count only by presence. Two models whose bound listeners are different non-null
    // objects still pass this check, while a model with a listener and one without it differ.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each getter pair is compared null-safely: both null counts as equal, one null does not, and
    // otherwise equals on the first value decides.
    if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null) {
      return false;
    }
    if (getCarouselItem() != null ? !getCarouselItem().equals(that.getCarouselItem()) : that.getCarouselItem() != null) {
      return false;
    }
    if (getAppData() != null ? !getAppData().equals(that.getAppData()) : that.getAppData() != null) {
      return false;
    }
    if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
      return false;
    }
    if (getAnalyticsManager() != null ? !getAnalyticsManager().equals(that.getAnalyticsManager()) : that.getAnalyticsManager() != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout resource reported as the model's default, which Epoxy inflates for this model's
    // view.
    return R.layout.epoxy_layout_moveplus_viewpager;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so that equal models give equal hashes. Each step multiplies by
    // 31 and adds the next term: a listener adds 1 when present, and a null getter adds 0. With
    // super.hashCode() of 0 and only the bound listener set, the four listener steps give 1, 31,
    // 961 and 29791 before the getter terms. Int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    result = 31 * result + (getCarouselItem() != null ? getCarouselItem().hashCode() : 0);
    result = 31 * result + (getAppData() != null ? getAppData().hashCode() : 0);
    result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
    result = 31 * result + (getAnalyticsManager() != null ? getAnalyticsManager().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own toString is appended after the closing brace, so the five getter values
    // come first.
    return "MovePlusViewPager_{" +
        "context=" + getContext() +
        ", carouselItem=" + getCarouselItem() +
        ", appData=" + getAppData() +
        ", viewModel=" + getViewModel() +
        ", analyticsManager=" + getAnalyticsManager() +
        "}" + super.toString();
  }
}
