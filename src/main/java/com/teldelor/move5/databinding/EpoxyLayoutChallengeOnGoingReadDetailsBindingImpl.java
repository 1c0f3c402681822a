/*
 * Binds a click listener and a challenge detail view model to a toggle row. The view model's
 * Boolean loading-flag LiveData picks the arrow rotation (180 or 0) and the localized label (hide
 * details or read details). That LiveData is observed as local field 0, so a change in its value
 * reaches onFieldChange, sets bit 0 and triggers a rebind. Bit 1 marks the listener, bit 2 the
 * view model and bit 3 a full refresh.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class EpoxyLayoutChallengeOnGoingReadDetailsBindingImpl extends EpoxyLayoutChallengeOnGoingReadDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views need a slot here; all four slots are views with bindings.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public EpoxyLayoutChallengeOnGoingReadDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutChallengeOnGoingReadDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed loading-flag LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.arrowIcon.setTag(null);
        this.readDetailsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change in the LiveData's whole value, marks bit 0. Returning true asks for
     * a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelLoadingFlagLiveData(MutableLiveData loadingFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot has nothing to report.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoadingFlagLiveData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 67 takes the listener and id 84 the view model; any other id returns false.
            if (67 == variableId) {
                setReadDetailsListener((android.view.View.OnClickListener) variable);
            }
            else if (84 == variableId) {
                setViewModel((com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReadDetailsListener(@Nullable android.view.View.OnClickListener ReadDetailsListener) {
        this.mReadDetailsListener = ReadDetailsListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener readDetailsListener = mReadDetailsListener;
        com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel viewModel = mViewModel;
        // 0xd covers bits 0, 2 and 3: a LiveData change, a new view model or a full refresh. For
        // example, setViewModel alone gives 0x4 & 0xd = 0x4, so the arrow and label are
        // recomputed.
        long flag_viewModel = dirtyFlags & 0xdL;
        int arrowRotation = 0;
        java.lang.Boolean viewModelLoadingFlagLiveDataGetValue = null;
        com.teldelor.newmove.tool.localisation.LocalizationKey localizationKey = null;
        if (flag_viewModel != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingFlagLiveData;
            if (viewModel != null) {
                viewModelLoadingFlagLiveData = viewModel.getLoadingFlagLiveData();
            } else {
                viewModelLoadingFlagLiveData = null;
            }
            // Points slot 0 at the current LiveData, so a new view model's LiveData replaces the
            // old one as the observed object; a null view model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelLoadingFlagLiveData);
            // A null view model, a null LiveData or a null value all unbox to false, which gives
            // the read-details label and no rotation.
            boolean loadingFlag = safeUnbox(viewModelLoadingFlagLiveData != null ? viewModelLoadingFlagLiveData.getValue() : viewModelLoadingFlagLiveDataGetValue);
            if (flag_viewModel != 0) {
                dirtyFlags |= loadingFlag ? 0xa0L : 0x50L;
            }
            // The label follows the same flag as the arrow: true shows the hide-details key and
            // false shows the read-details key.
            localizationKey = loadingFlag ? com.teldelor.newmove.tool.localisation.LocalizationKey.MarketChallengeHideDetailsLabel : com.teldelor.newmove.tool.localisation.LocalizationKey.MarketChallengeReadDetailsLabel;
            if (loadingFlag) {
                // Only true sets 180. Otherwise the value stays 0, so the arrow returns to its
                // resting angle when the flag clears.
                arrowRotation = 180;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // View.setRotation exists only from API level 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.arrowIcon.setRotation(arrowRotation);
            }
            // The label view has no public field and is written only through this localization key
            // adapter.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.mboundView2, localizationKey);
        }
        // 0xa is the listener bit plus the default bit, so the click listener is reattached only
        // when it changes or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.readDetailsContainer.setOnClickListener(readDetailsListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingFlagLiveData
        flag 1 (0x2L): readDetailsListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): defaultBindValue
    flag mapping end*/
}
