/*
 * Adds Epoxy's binding hooks to the banner model. Around each bind it checks that the model has
 * not changed since it was added, calls the optional bound, unbound and visibility listeners, and
 * supplies the dashboard compose layout and a new holder. equals and hashCode, which Epoxy uses to
 * compare models, check banner text and view model by value but callbacks and listeners only by
 * whether they are set.
 */
package com.teldelor.newmove.epoxy.dashboard.compose;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;

import kotlin.jvm.functions.Function2;

public class CustomerAppBannerModel_ extends CustomerAppBannerModel implements GeneratedModel<DashboardComposeViewHolder>, CustomerAppBannerModelBuilder {
  private OnModelBoundListener<CustomerAppBannerModel_, DashboardComposeViewHolder> boundListener;

  private OnModelUnboundListener<CustomerAppBannerModel_, DashboardComposeViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CustomerAppBannerModel_, DashboardComposeViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CustomerAppBannerModel_, DashboardComposeViewHolder> visibilityChangedListener;

  /**
   * All three values go to the base model; nothing is stored here.
   */
  public CustomerAppBannerModel_(String bannerContent, DashboardViewModel dashboardViewModel,
      Function2 onItemClicked) {
    super(bannerContent, dashboardViewModel, onItemClicked);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DashboardComposeViewHolder dataBindingHolder, final int position) {
    // Runs before binding. Epoxy compares the model's current state with the state recorded when
    // it was added and reports this message on a mismatch.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CustomerAppBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CustomerAppBannerModel_ setBannerContent2(CharSequence bannerContent) {
    // Sets only the model id, derived from the text; getBannerContent is not affected by this
    // call.
    super.id(bannerContent);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DashboardComposeViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    // The listener runs before the base handling here, while unbind runs the base first.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardComposeViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardComposeViewHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after the base add and registers this model for Epoxy's bind-time change checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomerAppBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomerAppBannerModel_ that = (CustomerAppBannerModel_) o;
    // Listeners are compared only by presence, so two models with different non-null listeners
    // still compare equal.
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
    if (getBannerContent() != null ? !getBannerContent().equals(that.getBannerContent()) : that.getBannerContent() != null) {
      return false;
    }
    if (getDashboardViewModel() != null ? !getDashboardViewModel().equals(that.getDashboardViewModel()) : that.getDashboardViewModel() != null) {
      return false;
    }
    // The click callback is compared only by presence too, so a model whose only change is a new
    // callback counts as equal.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals with a multiplier of 31, using 1 or 0 for fields compared
    // by presence, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getBannerContent() != null ? getBannerContent().hashCode() : 0);
    result = 31 * result + (getDashboardViewModel() != null ? getDashboardViewModel().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomerAppBannerModel_{"
        + "bannerContent=" + getBannerContent()
        + ", dashboardViewModel=" + getDashboardViewModel()
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The exclusive-offer and portfolio models return this same layout.
    return com.teldelor.move.R.layout.component_dashboard_compose_item;
  }

  @Override
  protected DashboardComposeViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call creates a new holder.
    return new DashboardComposeViewHolder();
  }

  @Override
  public void handlePostBind(final DashboardComposeViewHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Validation follows the bound listener, so a change made inside the listener is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
