/*
 * Epoxy model that binds an admin content row's text and click listener into its data binding
 * layout. It reports bind, unbind and visibility events to optional listeners. Each setter calls
 * onMutation before changing a field, and the pre- and post-bind hooks check that the model has
 * not changed since it was added to a controller. equals and hashCode compare the text by value
 * but the listeners only by presence, which decides when Epoxy sees a difference. When rebinding
 * over an earlier model of this class, only changed variables are pushed to the binding.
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
import com.teldelor.newmove.fragment.admin.AdminContentClickListener;

/**
 * Epoxy data-binding model for an admin content row: a text and a listener that gets the text on
 * click.
 */
public class AdminContentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdminContentBindingModelBuilder {

    /**
     * Optional callbacks for bind, unbind and visibility events; each is invoked only when
     * non-null.
     */
    private OnModelBoundListener<AdminContentBindingModel_, DataBindingHolder> boundListener;
    private OnModelUnboundListener<AdminContentBindingModel_, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<AdminContentBindingModel_, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<AdminContentBindingModel_, DataBindingHolder> visibilityListener;
    /**
     * Row text, set by either label or text; whichever runs last wins.
     */
    private String content;
    /**
     * Compared only by presence, so replacing one non-null listener with another leaves the models
     * equal.
     */
    private AdminContentClickListener clickListener;

    @Override
    public void handlePostBind(DataBindingHolder dataBinding, int position) {
        // The bound listener runs before the state check, so a change it makes to the model is
        // caught by that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AdminContentBindingModel_ label(String label) {
        // onMutation runs before the write so Epoxy can flag changes to a model that is already
        // added.
        onMutation();
        this.content = label;
        return this;
    }

    @Override
    public AdminContentBindingModel_ text(CharSequence text) {
        onMutation();
        // A CharSequence is stored as its String form, which drops any spans; null stays null.
        this.content = text != null ? text.toString() : null;
        return this;
    }

    @Override
    public AdminContentBindingModel_ contentClickListener(AdminContentClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    @Override
    public AdminContentBindingModel_ id(long id) {
        // Delegates to super but returns this type, so builder chains keep this model's setters.
        super.id(id);
        return this;
    }

    @Override
    public AdminContentBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float modelVisibilityPercentHeight, float modelVisibilityPercentWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        // The listener is told before the base class handles the event.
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
        // Also runs Epoxy's debug validation, so later mutations of the added model can be
        // detected.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(DataBindingHolder dataBinding) {
        // The unbound listener is called only after the base class has unbound the holder.
        super.unbind(dataBinding);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdminContentBindingModel_)) return false;
        if (!super.equals(o)) return false;
        AdminContentBindingModel_ that = (AdminContentBindingModel_) o;
        // The listeners count only by whether they are set, matching hashCode.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with only content "a" set, the result is super's hash times 31^6 plus 31 × 97 =
        // 3007.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdminContentBindingModel_{" +
            "content=" + content +
            ", clickListener=" + clickListener +
            "}" + super.toString();
    }

    // Binding variable ids: 16 content, 10 clickListener
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with this id, and that case is
        // turned into an exception naming the attribute.
        if (!binding.setVariable(16, content)) {
            throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(10, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class, every variable is set in full and checked.
        if (!(previousModel instanceof AdminContentBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        AdminContentBindingModel_ that = (AdminContentBindingModel_) previousModel;
        // The text is pushed only when it differs. The listener is re-set only when its presence
        // changes.
        if (content != null ? !content.equals(that.content) : that.content != null) {
            binding.setVariable(16, content);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(10, clickListener);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used when the model is given no other layout.
        return com.teldelor.move.R.layout.epoxy_layout_admin_content;
    }
}
