/*
 * Epoxy model for an admin list header that binds one title string into its data binding layout.
 * It forwards bind, unbind and visibility events to optional listeners. title marks the model as
 * mutated before storing the value, and the bind hooks verify that the model has not changed since
 * it was added to a controller. Equality uses the title by value and the listeners by presence. A
 * rebind over an earlier header pushes the title only when it differs.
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

/**
 * Epoxy data-binding model for an admin list header that shows a title.
 */
public class AdminHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Optional event callbacks, each invoked only when non-null.
     */
    private OnModelBoundListener<AdminHeaderBindingModel_, DataBindingHolder> boundListener;
    private OnModelUnboundListener<AdminHeaderBindingModel_, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<AdminHeaderBindingModel_, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<AdminHeaderBindingModel_, DataBindingHolder> visibilityListener;
    /**
     * May be null; null titles compare equal and hash to 0.
     */
    private String title;

    @Override
    public void handlePostBind(DataBindingHolder dataBinding, int position) {
        // The listener runs before validation, so any model change it makes is detected there.
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBinding, int position) {
        // Checks for changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AdminHeaderBindingModel_ title(String title) {
        // Must precede the assignment so Epoxy can catch mutations of an already added model.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public AdminHeaderBindingModel_ id(long id) {
        // Returns this type so that chained calls keep the title setter available.
        super.id(id);
        return this;
    }

    @Override
    public AdminHeaderBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float modelVisibilityPercentHeight, float modelVisibilityPercentWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        // The visibility listener sees the event before the base class.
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

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation after adding lets later mutations be detected.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
        // Called after the base unbind has finished with the holder.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdminHeaderBindingModel_)) return false;
        if (!super.equals(o)) return false;
        AdminHeaderBindingModel_ that = (AdminHeaderBindingModel_) o;
        // Listeners compare by presence only, so two headers with different set listeners are
        // equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with only title "a", the result is super's hash × 31^5 + 97.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdminHeaderBindingModel_{" +
            "title=" + title +
            "}" + super.toString();
    }

    // Binding variable id: 78 title
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Throws when the layout declares no variable with this id.
        if (!binding.setVariable(78, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous header, the title is set in full and checked.
        if (!(previousModel instanceof AdminHeaderBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        AdminHeaderBindingModel_ that = (AdminHeaderBindingModel_) previousModel;
        // The title is pushed only when it changed, which saves a rebind of an identical value.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(78, title);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used when no other layout is set on the model.
        return com.teldelor.move.R.layout.epoxy_layout_admin_header;
    }
}
