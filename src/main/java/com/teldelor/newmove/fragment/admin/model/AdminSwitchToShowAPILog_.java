/*
 * Epoxy model for one admin row. It carries an AdminManager, a Context, three headers, a content
 * string, a position string and a click listener; the constructor passes them to the parent
 * AdminSwitchToShowAPILog, and the model reads them back through its getters. Optional bound,
 * unbound and visibility callbacks wrap the parent's lifecycle hooks. Equality and hashing cover
 * the attributes plus which callbacks are present. addTo records the model for debug validation,
 * and the pre-bind and post-bind hooks then check that it has not changed since, so attributes
 * must stay fixed once the model is added.
 */
package com.teldelor.newmove.fragment.admin.model;

import android.content.Context;
import android.view.View;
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

public class AdminSwitchToShowAPILog_ extends AdminSwitchToShowAPILog
    implements GeneratedModel<AdminSwitchToShowAPILog.Holder>, AdminSwitchToShowAPILogBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events. equals and hashCode look only at
   * whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<AdminSwitchToShowAPILog_, AdminSwitchToShowAPILog.Holder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdminSwitchToShowAPILog_, AdminSwitchToShowAPILog.Holder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdminSwitchToShowAPILog_, AdminSwitchToShowAPILog.Holder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdminSwitchToShowAPILog_, AdminSwitchToShowAPILog.Holder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * All eight values go straight to the parent unchanged.
   */
  public AdminSwitchToShowAPILog_(AdminManager adminManager, Context context, String header1,
      String header2, String header3, String content, String position,
      View.OnClickListener onClickListener) {
    super(adminManager, context, header1, header2, header3, content, position, onClickListener);
  }

  /**
   * Returns a fresh Holder each time the list needs a new view for this model.
   */
  @Override
  protected AdminSwitchToShowAPILog.Holder createNewHolder(ViewParent parent) {
    return new AdminSwitchToShowAPILog.Holder();
  }

  /**
   * The bound callback runs before the check. If the callback changes any attribute that equals
   * compares, the check fails for this position.
   */
  @Override
  public void handlePostBind(AdminSwitchToShowAPILog.Holder holder, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches attributes changed after addTo but before the view is bound; neither holder is used.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AdminSwitchToShowAPILog.Holder holder1,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this subtype, so id calls can be chained with other calls on
   * AdminSwitchToShowAPILog_.
   */
  @Override
  public AdminSwitchToShowAPILog_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Combines several numbers into one id through the parent's id(Number...), for rows whose
   * identity rests on more than one value.
   */
  public AdminSwitchToShowAPILog_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The callback sees the new visibility first, then the parent's handling runs with the same
   * arguments.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdminSwitchToShowAPILog.Holder holder) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdminSwitchToShowAPILog.Holder holder) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Unlike the bind and visibility hooks, here the parent's unbind runs first and the callback
   * comes after it.
   */
  @Override
  public void unbind(AdminSwitchToShowAPILog.Holder holder) {
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The parent adds the model to the controller first. addWithDebugValidation then records the
   * state that the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only if all of these hold: same class, the parent's equals passes, the
   * same callbacks are present, and all eight attributes are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdminSwitchToShowAPILog_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdminSwitchToShowAPILog_ that = (AdminSwitchToShowAPILog_) o;
    // Example: a model with a bound callback and one without are unequal even when every attribute
    // matches.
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
    // Each attribute check treats two nulls as equal and a null against a non-null as different.
    // Otherwise it uses the attribute's own equals, so the Context and the click listener compare
    // by whatever equality those objects define.
    if (getAdminManager() != null ? !getAdminManager().equals(that.getAdminManager()) : that.getAdminManager() != null) {
      return false;
    }
    if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null) {
      return false;
    }
    if (getHeader1() != null ? !getHeader1().equals(that.getHeader1()) : that.getHeader1() != null) {
      return false;
    }
    if (getHeader2() != null ? !getHeader2().equals(that.getHeader2()) : that.getHeader2() != null) {
      return false;
    }
    if (getHeader3() != null ? !getHeader3().equals(that.getHeader3()) : that.getHeader3() != null) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getPosition() != null ? !getPosition().equals(that.getPosition()) : that.getPosition() != null) {
      return false;
    }
    if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the parent's hash with each field in the same order as equals, multiplying by 31 before
   * each add. A null attribute adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callback presence adds 1 or 0 rather than the listener's own hash, which keeps hashCode
    // consistent with equals. Example: from a parent hash h, a set bound callback makes this step
    // 31*h + 1.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAdminManager() != null ? getAdminManager().hashCode() : 0);
    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    result = 31 * result + (getHeader1() != null ? getHeader1().hashCode() : 0);
    result = 31 * result + (getHeader2() != null ? getHeader2().hashCode() : 0);
    result = 31 * result + (getHeader3() != null ? getHeader3().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getPosition() != null ? getPosition().hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    return result;
  }

  /**
   * Lists the eight attributes, then appends the parent's string after the closing brace.
   */
  @Override
  public String toString() {
    return "AdminSwitchToShowAPILog_{" +
        "adminManager=" + getAdminManager() +
        ", context=" + getContext() +
        ", header1=" + getHeader1() +
        ", header2=" + getHeader2() +
        ", header3=" + getHeader3() +
        ", content=" + getContent() +
        ", position=" + getPosition() +
        ", onClickListener=" + getOnClickListener() +
        "}" + super.toString();
  }

  /**
   * Layout resource used for this row unless another layout is set on the model.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_layout_admin_switch_to_show_api_log;
  }
}
