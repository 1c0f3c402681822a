/*
 * Binds a settings view model into the user profile info row layout and reports bind, unbind and
 * visibility events to optional listeners. The list controller calls addTo when the model is
 * added. It then calls handlePreBind, setDataBindingVariables and handlePostBind around each bind,
 * and unbind when the view is let go. Both bind hooks check the model is unchanged since it was
 * added. equals, hashCode and the partial rebind look only at whether each listener and the view
 * model is null, so models holding different non-null view models count as the same.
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
import com.teldelor.newmove.fragment.setting.SettingViewModel;

public class SettingUserProfileInfoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingUserProfileInfoBindingModelBuilder {
    /**
     * Listeners stay null unless set; every callback below checks for null first, and equality and
     * hashing use only their presence.
     */
    private OnModelBoundListener<SettingUserProfileInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<SettingUserProfileInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SettingUserProfileInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<SettingUserProfileInfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Pushed into the layout under variable id 84; only its nullness affects equality, hashing and
     * partial rebinding.
     */
    private SettingViewModel viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SettingUserProfileInfoBindingModel_)) {
            setDataBindingVariables(viewBinding);
            return;
        }
        SettingUserProfileInfoBindingModel_ that = (SettingUserProfileInfoBindingModel_) previousModel;
        if ((this.viewModel == null) != (that.viewModel == null)) {
            // Unlike the full bind, the boolean result of setVariable is not checked here.
            viewBinding.setVariable(84, this.viewModel);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SettingUserProfileInfoBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingUserProfileInfoBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingUserProfileInfoBindingModel_ that = (SettingUserProfileInfoBindingModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return com.teldelor.move.R.layout.epoxy_layout_setting_user_profile_info;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (viewModel != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(84, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public String toString() {
        return "SettingUserProfileInfoBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }
}
