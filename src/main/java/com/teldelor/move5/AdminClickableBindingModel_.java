/*
 * Epoxy data-binding model for an admin row that shows a title and hands a click listener to its
 * layout through data-binding variables. Setters call onMutation, and addTo records the model's
 * state, so the pre- and post-bind hooks can detect changes made after the model joined a
 * controller. The click listener is compared only by whether it is set. equals, hashCode and the
 * partial rebind therefore treat two different non-null listeners as the same.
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

public class AdminClickableBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdminClickableBindingModelBuilder {

    /**
     * Optional callbacks, each invoked only when non-null and compared only by presence.
     */
    private OnModelBoundListener<AdminClickableBindingModel_, DataBindingHolder> boundListener;
    private OnModelUnboundListener<AdminClickableBindingModel_, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<AdminClickableBindingModel_, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<AdminClickableBindingModel_, DataBindingHolder> visibilityListener;
    /**
     * Row title; null is passed to the layout unchanged.
     */
    private String title;
    private View.OnClickListener clickListener;

    /**
     * The bound listener runs before the check, so it must not change the title or the click
     * listener.
     */
    @Override
    public void handlePostBind(DataBindingHolder dataBinding, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails if a setter ran between adding the model to a controller and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Stores the ids through super.id. The narrowed return type lets it chain with setTitle and
     * setClickListener.
     */
    @Override
    public AdminClickableBindingModel_ setIds(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation runs before each store, so a change after the model joined a controller is caught
     * rather than applied to an already diffed row.
     */
    @Override
    public AdminClickableBindingModel_ setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public AdminClickableBindingModel_ setClickListener(View.OnClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    /**
     * Narrows the return type of the long id overload for chaining.
     */
    @Override
    public AdminClickableBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The custom visibility listener runs first, then the superclass handling; the state callback
     * below uses the same order.
     */
    @Override
    public void onVisibilityChanged(float modelVisibilityPercentHeight, float modelVisibilityPercentWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, modelVisibilityPercentHeight, modelVisibilityPercentWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(modelVisibilityPercentHeight, modelVisibilityPercentWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Records the model's hashCode right after adding it, for the bind-time checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The superclass unbind completes before the listener is told.
     */
    @Override
    public void unbind(DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, dataBinding);
        }
    }

    /**
     * Only the title is compared by value. Swapping one non-null click listener for another leaves
     * the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdminClickableBindingModel_)) return false;
        if (!super.equals(o)) return false;
        AdminClickableBindingModel_ that = (AdminClickableBindingModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    /**
     * Mirrors equals: the click listener and each callback add 1 or 0, and the title adds its hash
     * or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the title and the click listener's own toString, then the superclass description.
     */
    @Override
    public String toString() {
        return "AdminClickableBindingModel_{" +
            "title=" + title +
            ", clickListener=" + clickListener +
            "}" + super.toString();
    }

    // Binding variable ids: 78 title, 10 clickListener
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false result means the layout has no variable with that id, so the first full bind
        // throws and names the missing attribute.
        if (!binding.setVariable(78, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(10, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of any other class gets a full bind. Otherwise the title is set only if it
     * changed, and the listener only if it went from null to non-null or back. For example,
     * replacing listener A with listener B sets nothing.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof AdminClickableBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        AdminClickableBindingModel_ that = (AdminClickableBindingModel_) previousModel;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(78, title);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(10, clickListener);
        }
    }

    /**
     * Layout used for this row unless another one is supplied.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return com.teldelor.move.R.layout.epoxy_layout_admin_clickable;
    }
}
