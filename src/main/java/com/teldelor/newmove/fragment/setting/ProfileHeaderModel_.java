/*
 * Epoxy model for a row using the epoxy_layout_profile_header layout that binds no data binding
 * variables. It adds optional bound, unbound and visibility listeners, which it calls around the
 * base class callbacks. On each pre-bind and post-bind it checks that the model has not changed
 * since it was added to a controller. equals and hashCode cover the base state plus which
 * listeners are present, so diffing treats adding or removing a listener as a change.
 */
package com.teldelor.newmove.fragment.setting;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProfileHeaderModel_ extends ProfileHeaderModel implements GeneratedModel<DataBindingHolder>, ProfileHeaderModelBuilder {
    /**
     * The listener fields stay null unless set, and equals and hashCode compare them only by
     * presence, never by identity.
     */
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener;

    /**
     * Partial rebind against a previous model. When the prior model is also a ProfileHeaderModel_
     * there is nothing to diff, so nothing is written; otherwise the full variable set below runs,
     * and that set is empty.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding mutableVariables, EpoxyModel model) {
        if (!(model instanceof ProfileHeaderModel_)) {
            this.setDataBindingVariables(mutableVariables);
        }

    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }

    }

    /**
     * The state check runs after the bound listener, so changes the listener makes are also caught
     * by it.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder baseHolder, DataBindingHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this with the concrete type so calls can be chained.
     */
    @Override
    public ProfileHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ProfileHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Example: two models with equal base state, one with a bound listener and one without,
     * compare unequal at the first listener check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProfileHeaderModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ProfileHeaderModel_ that = (ProfileHeaderModel_)o;
            if (this.onModelBoundListener == null != (that.onModelBoundListener == null)) {
                return false;
            } else if (this.onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else {
                return this.onModelVisibilityChangedListener == null == (that.onModelVisibilityChangedListener == null);
            }
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return com.teldelor.move.R.layout.epoxy_layout_profile_header;
    }

    /**
     * Each listener adds a 1 or 0 term. With super.hashCode() of 0 and only the bound listener
     * set, the result goes 1, 31, 961, 29791.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        return result;
    }

    /**
     * Empty: the model writes no data binding variables into its layout.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public String toString() {
        return "ProfileHeaderModel_{}" + super.toString();
    }
}
