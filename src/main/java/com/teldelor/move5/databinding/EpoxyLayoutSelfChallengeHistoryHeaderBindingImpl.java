/*
 * Fills the self-challenge history header from a view model that exposes two LiveData strings, the
 * current year and the quarter number. setViewModel sets bit 0x4 and requests a rebind.
 * executeBindings then fetches each LiveData, registers it in its own local field slot (0 for the
 * year, 1 for the quarter) and reads its current value. Later value changes arrive through
 * onFieldChange, which sets only that slot's bit, so the next pass rewrites just the affected text
 * view. A fixed remark key is applied on full refreshes only.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teldelor.move.R;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class EpoxyLayoutSelfChallengeHistoryHeaderBindingImpl extends EpoxyLayoutSelfChallengeHistoryHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top container and badge image have ids but no expressions, so they take slots 4 and
        // 5. The root (0) and the three bound text views (1 to 3) come first, giving mapBindings 6
        // entries.
        sViewsWithIds.put(R.id.selfChallengeHistoryTopContainer, 4);
        sViewsWithIds.put(R.id.selfChallengeHistoryBadgeImageView, 5);
    }
    private final TextView remarkText;

    private long dirtyFlags = -1;

    public EpoxyLayoutSelfChallengeHistoryHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutSelfChallengeHistoryHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local field slots, one for each observed LiveData.
        super(component, root, 2
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
        );
        // The remark view is not exposed by the base class, so this subclass keeps its own
        // reference.
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.quarterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the masks 0xd, 0xe and 0x8 below, so a full refresh rereads both
            // LiveData objects and rewrites all three texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((SelfChallengeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentYear((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuarterNumber((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the LiveData in slot 0 changes. Bit 0x1 makes the next pass reread only the year.
     * Field id 0 is the value-changed signal, and any other id is ignored.
     */
    private boolean onChangeCurrentYear(MutableLiveData<String> currentYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the year handler, but for slot 1 and bit 0x2, so only the quarter text is refreshed.
     */
    private boolean onChangeQuarterNumber(MutableLiveData<String> quarterNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelfChallengeHistoryViewModel viewModel = mViewModel;
        LiveData<java.lang.String> quarterNumber = null;
        java.lang.String quarterNumberValue = null;
        LiveData<java.lang.String> currentYear = null;
        java.lang.String currentYearValue = null;

        // Mask 0xf covers every bit this binding uses.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means the year changed (0x1), a new view model arrived (0x4) or a full
            // refresh is due (0x8). For example, if only the quarter LiveData fired, the flags are
            // 0x2, and 0x2 & 0xd is 0, so the year is neither fetched nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentYear
                        currentYear = viewModel.getCurrentYear();
                    }
                    // Registering even when currentYear is null drops the observer from any
                    // earlier view model's LiveData, so its updates stop reaching this binding.
                    updateLiveDataRegistration(0, currentYear);


                    // If the view model or its LiveData is missing, the value stays null and null
                    // is bound.
                    if (currentYear != null) {
                        // read viewModel.currentYear.getValue()
                        currentYearValue = currentYear.getValue();
                    }
            }
            // Mask 0xe means the quarter changed (0x2), a new view model arrived (0x4) or a full
            // refresh is due (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quarterNumber
                        quarterNumber = viewModel.getQuarterNumber();
                    }
                    updateLiveDataRegistration(1, quarterNumber);


                    if (quarterNumber != null) {
                        // read viewModel.quarterNumber.getValue()
                        quarterNumberValue = quarterNumber.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdaptersKt.setTextKey(this.remarkText, LocalizationKey.SelfSetChallengeHistoryHeaderRemark);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The year string is the formatting argument for the localized content text.
                BindingAdaptersKt.setFormattedText(this.contentText, LocalizationKey.SelfSetChallengeHistoryHeaderContent, currentYearValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.quarterText, quarterNumberValue);
        }
    }
    @Override
    public void setViewModel(@Nullable SelfChallengeHistoryViewModel ViewModel) {
        // Only the flag update is synchronized, not the field write. Id 84 matches the one
        // setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
