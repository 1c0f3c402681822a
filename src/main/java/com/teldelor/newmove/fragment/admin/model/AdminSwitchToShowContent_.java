/*
 * Epoxy model for an admin row made of an AdminManager, a Context, a header and a details string,
 * all passed to the parent AdminSwitchToShowContent. It adds optional callbacks for bind, unbind
 * and visibility changes around the parent's own hooks. Equality and hashing cover those four
 * attributes plus which callbacks are set. addTo registers the model for debug validation, after
 * which the bind hooks check that nothing compared in equals has changed.
 */
package com.teldelor.newmove.fragment.admin.model;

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
import com.teldelor.newmove.tool.admin.AdminManager;

public class AdminSwitchToShowContent_ extends AdminSwitchToShowContent
    implements GeneratedModel<AdminSwitchToShowContent.Holder>, AdminSwitchToShowContentBuilder {
  /**
   * Optional callbacks; when non-null each one is invoked at its lifecycle event. Only their
   * presence takes part in equals and hashCode.
   */
  private OnModelBoundListener<AdminSwitchToShowContent_, AdminSwitchToShowContent.Holder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdminSwitchToShowContent_, AdminSwitchToShowContent.Holder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdminSwitchToShowContent_, AdminSwitchToShowContent.Holder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdminSwitchToShowContent_, AdminSwitchToShowContent.Holder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * Forwards the four attributes to the parent unchanged.
   */
  public AdminSwitchToShowContent_(AdminManager adminManager, Context context, String header,
      String details) {
    super(adminManager, context, header, details);
  }

  /**
   * A new Holder is created for each new view; the model does not keep it.
   */
  @Override
  protected AdminSwitchToShowContent.Holder createNewHolder(ViewParent parent) {
    return new AdminSwitchToShowContent.Holder();
  }

  /**
   * The callback runs before validation, so an attribute changed inside the callback is caught
   * right away for this position.
   */
  @Override
  public void handlePostBind(AdminSwitchToShowContent.Holder holder, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Validates only; the holders are not touched. This detects edits to header or details made
   * between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AdminSwitchToShowContent.Holder holder1,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type to AdminSwitchToShowContent_ so chained calls keep the subtype.
   */
  @Override
  public AdminSwitchToShowContent_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Delegates to the parent's id(Number...), which folds several numbers into a single id.
   */
  public AdminSwitchToShowContent_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The listener is notified before the parent handles the same visibility values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdminSwitchToShowContent.Holder holder) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdminSwitchToShowContent.Holder holder) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The parent unbinds first, then the unbound callback is told.
   */
  @Override
  public void unbind(AdminSwitchToShowContent.Holder holder) {
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Order matters: the model must be added before addWithDebugValidation records the state used by
   * later bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Rejects other classes and anything the parent's equals rejects, then compares callback
   * presence, then the four attributes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdminSwitchToShowContent_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdminSwitchToShowContent_ that = (AdminSwitchToShowContent_) o;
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
    // Null-safe comparison: two nulls match, and a single null does not. Otherwise the attribute's
    // own equals decides.
    if (getAdminManager() != null ? !getAdminManager().equals(that.getAdminManager()) : that.getAdminManager() != null) {
      return false;
    }
    if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null) {
      return false;
    }
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
      return false;
    }
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
      return false;
    }
    return true;
  }

  /**
   * Built in the same order as equals, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a parent hash of 7 and only the bound callback set, this step gives 31*7 + 1 =
    // 218, and each later callback step multiplies by 31 and adds 0.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAdminManager() != null ? getAdminManager().hashCode() : 0);
    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    return result;
  }

  /**
   * Appends the parent's string after the attribute list.
   */
  @Override
  public String toString() {
    return "AdminSwitchToShowContent_{" +
        "adminManager=" + getAdminManager() +
        ", context=" + getContext() +
        ", header=" + getHeader() +
        ", details=" + getDetails() +
        "}" + super.toString();
  }

  /**
   * Layout resource this row inflates by default.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_layout_admin_switch_to_show_content;
  }
}
