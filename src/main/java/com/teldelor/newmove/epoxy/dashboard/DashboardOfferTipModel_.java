/*
 * Wraps the offer-or-tip dashboard card model for an Epoxy list. A click callback, a language
 * string, one tips/offers configuration item, the localisation manager, an offer flag and a time
 * in milliseconds pass through the constructor to the parent. This class adds controller
 * registration, holder creation, the card layout, optional bind, unbind and visibility listeners,
 * and the equality Epoxy's diff relies on. The model must not change between addTo and binding,
 * and handlePreBind and handlePostBind check this.
 */
package com.teldelor.newmove.epoxy.dashboard;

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
import com.teldelor.newmove.external.configuration.model.Configuration;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import kotlin.jvm.functions.Function2;

public class DashboardOfferTipModel_ extends DashboardOfferTipModel
    implements GeneratedModel<DashboardOfferTipModel.Holder>, DashboardOfferTipModelBuilder {
  private OnModelBoundListener<DashboardOfferTipModel_, DashboardOfferTipModel.Holder> boundListener;

  private OnModelUnboundListener<DashboardOfferTipModel_, DashboardOfferTipModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardOfferTipModel_, DashboardOfferTipModel.Holder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DashboardOfferTipModel_, DashboardOfferTipModel.Holder> visibilityListener;

  public DashboardOfferTipModel_(Function2 onItemClicked,
      String language, Configuration.Content.TipsOffersItemV2.Data item,
      LocalizationManager localizationManager, boolean isOffer, long timeMillis) {
    // Keeps nothing itself; all six values live in the parent and are read back through its
    // getters or its isOffer field.
    super(onItemClicked, language, item, localizationManager, isOffer, timeMillis);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration comes first so the state recorded for debug validation is the one the model had
    // when added.
    addWithDebugValidation(controller);
  }

  @Override
  protected DashboardOfferTipModel.Holder createNewHolder(ViewParent parent) {
    return new DashboardOfferTipModel.Holder();
  }

  @Override
  public void handlePostBind(DashboardOfferTipModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the listener, so a listener that edits the model is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DashboardOfferTipModel.Holder object, int position) {
    // Fails if anything in equality changed since addTo, for example the item or timeMillis.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardOfferTipModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DashboardOfferTipModel_ idString(CharSequence idString) {
    // Epoxy hashes the string into the long id, so equal strings give equal ids.
    super.id(idString);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for offer and tip cards alike.
    return R.layout.component_dashboard_offer_tip_item;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardOfferTipModel.Holder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, DashboardOfferTipModel.Holder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void unbind(DashboardOfferTipModel.Holder holder) {
    // Listener runs only after the parent has released the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardOfferTipModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardOfferTipModel_ that = (DashboardOfferTipModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The click callback counts only by presence, so a new non-null callback alone does not make
    // the model differ.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) return false;
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) return false;
    if (getLocalizationManager() != null ? !getLocalizationManager().equals(that.getLocalizationManager()) : that.getLocalizationManager() != null) return false;
    // The offer flag and the time compare by value, so the same item with a different timeMillis
    // is a different model and gets rebound.
    if (isOffer != that.isOffer) return false;
    if (getTimeMillis() != that.getTimeMillis()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getLocalizationManager() != null ? getLocalizationManager().hashCode() : 0);
    result = 31 * result + (isOffer ? 1 : 0);
    // Folds the 64-bit time into an int the way Long.hashCode does: for timeMillis 4294967297
    // (2^32 + 1) both halves are 1 and the xor gives 0; for timeMillis 5 it adds 5.
    result = 31 * result + (int) (getTimeMillis() ^ (getTimeMillis() >>> 32));
    return result;
  }

  /**
   * Exposes the parent's isOffer field, which this class reads directly since there is no
   * inherited getter in use here.
   */
  public boolean isOffer() {
    return isOffer;
  }

  @Override
  public String toString() {
    // Leaves out the click callback and the listeners.
    return "DashboardOfferTipModel_{" +
        "language=" + getLanguage() +
        ", item=" + getItem() +
        ", localizationManager=" + getLocalizationManager() +
        ", isOffer=" + isOffer +
        ", timeMillis=" + getTimeMillis() +
        "}" + super.toString();
  }
}
