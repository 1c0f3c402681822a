/*
 * Epoxy data-binding model for one admin analytics log row, carrying three header strings and a
 * content string into the row layout as data-binding variables. Each setter calls onMutation, and
 * addTo records the model's state, so the bind hooks can reject changes made after the model
 * joined a controller. equals and hashCode drive Epoxy's diffing. The two-argument
 * setDataBindingVariables rebinds only the strings that differ from the previous model. Optional
 * bound, unbound and visibility listeners are invoked alongside the superclass callbacks.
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

public class AdminAnalyticsLogBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdminAnalyticsLogBindingModelBuilder {

    /**
     * Optional callbacks, each invoked only when non-null. equals and hashCode look only at
     * whether one is set, not at which instance it is.
     */
    private OnModelBoundListener<AdminAnalyticsLogBindingModel_, DataBindingHolder> boundListener;
    private OnModelUnboundListener<AdminAnalyticsLogBindingModel_, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<AdminAnalyticsLogBindingModel_, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<AdminAnalyticsLogBindingModel_, DataBindingHolder> visibilityListener;
    /**
     * Row values; null is allowed and is handed to the layout unchanged.
     */
    private String header1;
    private String header2;
    private String header3;
    private String content;

    /**
     * The bound listener runs before the check, so a listener that changes a header or the content
     * makes the check fail with this message.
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
     * Overridden only to narrow the return type, so id can be chained with the header and content
     * setters.
     */
    @Override
    public AdminAnalyticsLogBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation runs before the value is stored, so a late change is caught instead of silently
     * altering a row Epoxy has already diffed. The other three setters follow the same order.
     */
    @Override
    public AdminAnalyticsLogBindingModel_ header1(String header1) {
        onMutation();
        this.header1 = header1;
        return this;
    }

    @Override
    public AdminAnalyticsLogBindingModel_ header2(String header2) {
        onMutation();
        this.header2 = header2;
        return this;
    }

    @Override
    public AdminAnalyticsLogBindingModel_ header3(String header3) {
        onMutation();
        this.header3 = header3;
        return this;
    }

    @Override
    public AdminAnalyticsLogBindingModel_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    /**
     * Same return-type narrowing for the single long id overload.
     */
    @Override
    public AdminAnalyticsLogBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The custom listener runs before the superclass handling; the state callback below uses the
     * same order.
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
     * super.addTo adds the model first, then addWithDebugValidation records its current hashCode,
     * which the pre- and post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The listener is told only after the superclass unbind has finished.
     */
    @Override
    public void unbind(DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, dataBinding);
        }
    }

    /**
     * Two models are equal when the superclass state matches, the same callbacks are set or unset,
     * and all four strings match, with null equal only to null. Any string difference makes Epoxy
     * treat the row as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdminAnalyticsLogBindingModel_)) return false;
        if (!super.equals(o)) return false;
        AdminAnalyticsLogBindingModel_ that = (AdminAnalyticsLogBindingModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (header1 != null ? !header1.equals(that.header1) : that.header1 != null) return false;
        if (header2 != null ? !header2.equals(that.header2) : that.header2 != null) return false;
        if (header3 != null ? !header3.equals(that.header3) : that.header3 != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        return true;
    }

    /**
     * Kept in step with equals: each callback adds 1 or 0, each string adds its hash or 0, folded
     * with the multiplier 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (header1 != null ? header1.hashCode() : 0);
        result = 31 * result + (header2 != null ? header2.hashCode() : 0);
        result = 31 * result + (header3 != null ? header3.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    /**
     * Prints the four strings followed by the superclass description; the callbacks are left out.
     */
    @Override
    public String toString() {
        return "AdminAnalyticsLogBindingModel_{" +
            "header1=" + header1 +
            ", header2=" + header2 +
            ", header3=" + header3 +
            ", content=" + content +
            "}" + super.toString();
    }

    // Binding variable ids: 29 header1, 30 header2, 31 header3, 16 content
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. A layout
        // missing any of the four therefore fails on the first full bind with a message naming the
        // attribute.
        if (!binding.setVariable(29, header1)) {
            throw new IllegalStateException("The attribute header1 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(30, header2)) {
            throw new IllegalStateException("The attribute header2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(31, header3)) {
            throw new IllegalStateException("The attribute header3 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(16, content)) {
            throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Used when a view is rebound. A previous model of any other class gets a full bind. Otherwise
     * only changed values are set: if only content went from "a" to "b", only variable 16 is set.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof AdminAnalyticsLogBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        AdminAnalyticsLogBindingModel_ that = (AdminAnalyticsLogBindingModel_) previousModel;
        if (header1 != null ? !header1.equals(that.header1) : that.header1 != null) {
            binding.setVariable(29, header1);
        }
        if (header2 != null ? !header2.equals(that.header2) : that.header2 != null) {
            binding.setVariable(30, header2);
        }
        if (header3 != null ? !header3.equals(that.header3) : that.header3 != null) {
            binding.setVariable(31, header3);
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            binding.setVariable(16, content);
        }
    }

    /**
     * Layout inflated for this row unless another one is supplied.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return com.teldelor.move.R.layout.epoxy_layout_admin_analytics_log;
    }
}
