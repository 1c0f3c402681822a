/*
 * Epoxy model for a row laid out with epoxy_layout_setting_user_profile_info. It binds one data
 * binding variable, the SettingViewModel given to the constructor, and on later binds rewrites it
 * only when it differs from the previous model's. Optional bound, unbound and visibility listeners
 * run around the base callbacks, and each bind checks that the model has not changed since it was
 * added to a controller. equals and hashCode cover the base state, listener presence and the view
 * model, so diffing notices a new view model.
 */
package com.teldelor.newmove.fragment.setting;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.teldelor.move.R;

public class SettingUserProfileInfoModel_ extends SettingUserProfileInfoModel implements GeneratedModel<DataBindingHolder>, SettingUserProfileInfoModelBuilder {
    /**
     * Like the view model, these take part in equals and hashCode, but only by whether they are
     * null.
     */
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener;

    /**
     * The lifecycle owner goes only to the base class; nothing here uses it in equals, hashCode or
     * binding.
     */
    public SettingUserProfileInfoModel_(SettingViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(viewModel, lifecycleOwner);
    }

    /**
     * Diff bind against the previous model. If the previous model is another type, a full bind
     * runs. If both view models are non-null and equal, nothing is written. If this one is
     * non-null and different, it is written. If this one is null and the previous one is not, null
     * is written. If both are null, nothing happens.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding mutableVariables, EpoxyModel model) {
        if (!(model instanceof SettingUserProfileInfoModel_)) {
            this.setDataBindingVariables(mutableVariables);
        } else {
            SettingUserProfileInfoModel_ that = (SettingUserProfileInfoModel_)model;
            if (this.getViewModel() != null) {
                if (!this.getViewModel().equals(that.getViewModel())) {
                    mutableVariables.setVariable(84, this.getViewModel());
                }
            } else if (that.getViewModel() != null) {
                // Passes this.getViewModel(), which is null in this branch, so the layout's
                // variable is cleared.
                mutableVariables.setVariable(84, this.getViewModel());
            }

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
     * The state check runs after the bound listener, so changes the listener makes are covered by
     * it.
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
     * Returns the concrete type so calls can be chained.
     */
    @Override
    public SettingUserProfileInfoModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SettingUserProfileInfoModel_ id(CharSequence key) {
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
     * Example: two models whose base state and listener presence match but whose view models are
     * not equal return false at the view model check. If both view models are null, the result is
     * true.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SettingUserProfileInfoModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SettingUserProfileInfoModel_ that = (SettingUserProfileInfoModel_)o;
            if (this.onModelBoundListener == null != (that.onModelBoundListener == null)) {
                return false;
            } else if (this.onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener == null != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else if (this.getViewModel() != null) {
                if (!this.getViewModel().equals(that.getViewModel())) {
                    return false;
                }
            } else if (that.getViewModel() != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.epoxy_layout_setting_user_profile_info;
    }

    /**
     * The view model term uses its own hashCode, or 0 when null. With super.hashCode() of 0, no
     * listeners and a view model hash of 5, the result goes 0, 0, 0, 0 and then 5.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.getViewModel() != null ? this.getViewModel().hashCode() : 0);
        return result;
    }

    /**
     * Full bind. setVariable returns false when the layout has no such variable, so a mismatch
     * between layout and model becomes an IllegalStateException at bind time.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // 84 is the binding id of the layout's viewModel variable
        if (!binding.setVariable(84, this.getViewModel())) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.teldelor.newmove.fragment.setting.SettingUserProfileInfoModel) but a data variable of that name was not found in the layout.");
        }

    }

    @Override
    public String toString() {
        return "SettingUserProfileInfoModel_{viewModel=" + this.getViewModel() + "}" + super.toString();
    }
}
