/*
 * Wraps the DashboardSetupMoveKeyModel card for an Epoxy list. A click callback, a title and a
 * big-margin flag pass through the constructor to the parent. This class adds holder creation, the
 * card layout, controller registration with debug validation, optional bind, unbind and visibility
 * listeners, and equality for Epoxy's diff. The bind hooks check that nothing counted in equality
 * changed after the model was added.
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

import kotlin.jvm.functions.Function2;

public class DashboardSetupMoveKeyModel_ extends DashboardSetupMoveKeyModel
    implements GeneratedModel<DashboardSetupMoveKeyModel.Holder>, DashboardSetupMoveKeyModelBuilder {
  private OnModelBoundListener<DashboardSetupMoveKeyModel_, DashboardSetupMoveKeyModel.Holder> boundListener;

  private OnModelUnboundListener<DashboardSetupMoveKeyModel_, DashboardSetupMoveKeyModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DashboardSetupMoveKeyModel_, DashboardSetupMoveKeyModel.Holder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DashboardSetupMoveKeyModel_, DashboardSetupMoveKeyModel.Holder> visibilityListener;

  public DashboardSetupMoveKeyModel_(
      Function2 onItemClicked,
      String title,
      boolean isBigMargin) {
    // All three values are kept by the parent; equals reads the title through getTitle and the
    // flag through the isBigMargin field.
    super(onItemClicked, title, isBigMargin);
  }

  @Override
  protected DashboardSetupMoveKeyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed to build the holder.
    return new DashboardSetupMoveKeyModel.Holder();
  }

  @Override
  public void handlePostBind(DashboardSetupMoveKeyModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Run after the listener so a change the listener makes is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DashboardSetupMoveKeyModel.Holder object, int position) {
    // Fails with this message if the title or flag changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardSetupMoveKeyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DashboardSetupMoveKeyModel_ idString(CharSequence idString) {
    // Epoxy hashes the string into the long id, so equal strings give equal ids.
    super.id(idString);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, DashboardSetupMoveKeyModel.Holder holder) {
    if (visibilityListener != null) {
      // Listener hears of the change before the parent reacts to it.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardSetupMoveKeyModel.Holder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DashboardSetupMoveKeyModel.Holder holder) {
    // Listener is told only after the parent has released the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration first, then the debug record that the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for this setup card.
    return R.layout.component_dashboard_setup_movekey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardSetupMoveKeyModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardSetupMoveKeyModel_ that = (DashboardSetupMoveKeyModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The click callback counts only by presence, so replacing it alone does not change equality.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    // Compared by value, so flipping the margin flag makes the diff rebind the card.
    if (isBigMargin != that.isBigMargin) return false;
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
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // true adds 1 and false adds 0: with r so far, the result is 31*r+1 or 31*r.
    result = 31 * result + (isBigMargin ? 1 : 0);
    return result;
  }

  /**
   * Exposes the parent's isBigMargin field.
   */
  public boolean isBigMargin() {
    return isBigMargin;
  }

  @Override
  public String toString() {
    // Leaves out the click callback and listeners.
    return "DashboardSetupMoveKeyModel_{" +
        "title=" + getTitle() +
        ", isBigMargin=" + isBigMargin +
        "}" + super.toString();
  }
}
