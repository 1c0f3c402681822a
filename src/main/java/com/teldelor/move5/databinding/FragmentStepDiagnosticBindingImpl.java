/*
 * Concrete step diagnostic binding that turns setter calls and LiveData changes into bits of
 * mDirtyFlags, then updates only the affected views in executeBindings. Each setter stores its
 * value, sets its bit, notifies its property id and requests a rebind. LiveData changes arrive
 * through onFieldChange for the two observed slots. executeBindings takes and clears the flags
 * under the lock, reads the view model, and updates views per bit mask; static localized texts
 * carry their own bit, which invalidateAll sets.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class FragmentStepDiagnosticBindingImpl extends FragmentStepDiagnosticBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the tracker list and the epoxy list are found by id, at slots 13 and 14. Slots 0 to
        // 12 come from binding tags in the layout.
        sViewsWithIds.put(R.id.trackerList, 13);
        sViewsWithIds.put(R.id.epoxyList, 14);
    }
    // Bit flags: 0x1 step error data, 0x2 n/a data, 0x4 view all listener, 0x8 report listener,
    // 0x10 view model, 0x20 share listener, 0x40 static texts
    private long mDirtyFlags = -1L;
    /**
     * Slot 10 has no public field in the base class, so the view-all label is held here to receive
     * its text.
     */
    private final TextView viewAllTextView;

    public FragmentStepDiagnosticBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStepDiagnosticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the step error LiveData and 1 for the n/a
        // LiveData. These are the slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (EpoxyRecyclerView) bindings[14]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LocalizationHTMLTextView) bindings[3]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            );
        // Clears the binding tags read by mapBindings. trackerListLayout and epoxyList were found
        // by id, and their tags are left as they are.
        this.statusIconOne.setTag(null);
        this.statusTitleOne.setTag(null);
        this.statusIconTwo.setTag(null);
        this.statusTitleTwo.setTag(null);
        this.infoText.setTag(null);
        this.viewAllTextView = (TextView) bindings[10];
        this.viewAllTextView.setTag(null);
        this.reportToUsView.setTag(null);
        this.scrollView.setTag(null);
        this.shareReportView.setTag(null);
        this.lastUpdatedView.setTag(null);
        this.titleView.setTag(null);
        this.trackerDeviceTitleView.setTag(null);
        this.viewAllContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough for a full pass, because every mask tested in executeBindings
            // includes 0x40, so all branches run.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same values each setter passes to notifyPropertyChanged. An
        // unknown id leaves state unchanged and returns false, and a value of the wrong type
        // throws ClassCastException.
        if (62 == variableId) {
            setOnViewAllClick((View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setOnReportToUsClick((View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setViewModel((StepDiagnosticViewModel) variable);
        }
        else if (61 == variableId) {
            setOnShareReportClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnViewAllClick(@Nullable View.OnClickListener OnViewAllClick) {
        this.mOnViewAllClick = OnViewAllClick;
        // The bit is set under the same lock executeBindings uses. A pass already in progress
        // either sees the bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setOnReportToUsClick(@Nullable View.OnClickListener OnReportToUsClick) {
        this.mOnReportToUsClick = OnReportToUsClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StepDiagnosticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x10. In executeBindings this re-reads the texts and
            // re-registers both LiveData slots, but leaves the listeners and static texts alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setOnShareReportClick(@Nullable View.OnClickListener OnShareReportClick) {
        this.mOnShareReportClick = OnShareReportClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the slot given to updateLiveDataRegistration, and any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIStepErrorLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNaLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIStepErrorLiveData(LiveData<Boolean> ViewModelIStepErrorLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the library schedule a
        // rebind, which then updates only the views tied to 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNaLiveData(LiveData<Boolean> ViewModelNaLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means changes made during the pass set
            // fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onViewAllClick = mOnViewAllClick;
        View.OnClickListener onReportToUsClick = mOnReportToUsClick;
        // Locals left null because their group was not read never reach a view, since each view
        // update below tests the same mask as its read. A null view model, however, does pass null
        // values on to the views.
        LiveData<Boolean> viewModelIStepErrorLiveData = null;
        LiveData<Boolean> viewModelNaLiveData = null;
        StepDiagnosticViewModel viewModel = mViewModel;
        String viewModelStepDiagnosticInfoAndroid = null;
        View.OnClickListener onShareReportClick = mOnShareReportClick;
        String viewModelLastUpdateTime = null;
        Boolean viewModelIStepError = null;
        Boolean viewModelNa = null;

        // 0x53 is the union of the three inner masks, so the view model is consulted only when
        // some bit derived from it is set.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    viewModelStepDiagnosticInfoAndroid = viewModel.getStepDiagnosticInfoAndroid();
                    viewModelLastUpdateTime = viewModel.getLastUpdateTime();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // Looked up again on each pass, so the LiveData of a replaced view model takes
                    // over slot 0.
                    viewModelIStepErrorLiveData = viewModel.haveStepErrorWeekly();
                }
                // Runs even with a null view model, which drops any earlier observation in slot 0.
                updateLiveDataRegistration(0, viewModelIStepErrorLiveData);

                if (viewModelIStepErrorLiveData != null) {
                    viewModelIStepError = viewModelIStepErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    viewModelNaLiveData = viewModel.haveNAInfoWeekly();
                }
                updateLiveDataRegistration(1, viewModelNaLiveData);

                if (viewModelNaLiveData != null) {
                    viewModelNa = viewModelNaLiveData.getValue();
                }
            }
        }
        // For example, a change in the n/a LiveData sets 0x2. Then 0x2 & 0x53 and 0x2 & 0x52 are
        // nonzero, but 0x2 & 0x50 and 0x2 & 0x51 are zero, so only statusIconOne and
        // statusTitleOne are updated.
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdaptersKt.setVisibleIfTrue(this.statusIconOne, viewModelNa);
            BindingAdaptersKt.setVisibleIfTrue(this.statusTitleOne, viewModelNa);
        }
        // These keys are fixed constants, so they are applied only on a full pass such as the one
        // invalidateAll requests.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdaptersKt.setTextKey(this.statusTitleOne, LocalizationKey.StepDiagnosticColumnNAExplanation);
            BindingAdaptersKt.setTextKey(this.statusTitleTwo, LocalizationKey.StepDiagnosticColumnStepError);
            BindingAdaptersKt.setTextKey(this.viewAllTextView, LocalizationKey.StepDiagnosticViewAll);
            BindingAdaptersKt.setTextKey(this.reportToUsView, LocalizationKey.StepDiagnosticReportToUs);
            BindingAdaptersKt.setTextKey(this.titleView, LocalizationKey.StepDiagnosticTitle);
            BindingAdaptersKt.setTextKey(this.trackerDeviceTitleView, LocalizationKey.StepDiagnosticTrackerDeviceTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdaptersKt.setVisibleIfTrue(this.statusIconTwo, viewModelIStepError);
            BindingAdaptersKt.setVisibleIfTrue(this.statusTitleTwo, viewModelIStepError);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, viewModelStepDiagnosticInfoAndroid);
            BindingAdaptersKt.setFormattedText(this.lastUpdatedView, LocalizationKey.StepDiagnosticLastUpdated, viewModelLastUpdateTime);
        }
        // Each listener is reapplied only when its own setter ran or on a full pass. For example,
        // setOnReportToUsClick sets 0x8, which matches 0x48 here and none of the other listener
        // masks.
        if ((dirtyFlags & 0x48L) != 0) {
            this.reportToUsView.setOnClickListener(onReportToUsClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.shareReportView.setOnClickListener(onShareReportClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.viewAllContainer.setOnClickListener(onViewAllClick);
        }
    }
}
