/*
 * Keeps the program-details screen in step with its view model. The bound setter and the six local
 * observers set bits in one shared dirty mask, and requestRebind() schedules a pass.
 * executeBindings() then reads only the view-model values whose bits are set, writes them into the
 * matching views, and ends by running the nested progress-bar binding's own pass. LiveData sources
 * are registered again on each pass that touches them, so swapping the view model moves the
 * observers to the new LiveData objects. Full invalidation, pending checks and the lifecycle owner
 * are all forwarded to the nested binding, so the two bindings act as one.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the program-details fragment layout to MoveProgramDetailsViewModel. Each bit of mDirtyFlags
 * marks one stale source, as listed in the flag mapping. executeBindings() reads and clears those
 * bits, then refreshes only the views whose masks match.
 */
public class MoveProgramDetailsFragmentBindingImpl extends MoveProgramDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 is not the root: slot 0 is the SwipeRefreshLayout, which is passed to the parent as
     * swipeRefresh.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The banner title (slot 3) and message (slot 4) have expressions but no public field, so they
     * are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.onTrackString
        flag 2 (0x4L): viewModel.daysRemaining
        flag 3 (0x8L): viewModel.showBanner
        flag 4 (0x10L): viewModel.drawableHourglass
        flag 5 (0x20L): viewModel.dailyAverageStepString
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        // Fourteen slots in all. Slot 1, the content ConstraintLayout, hosts the included
        // progress-bar layout, whose binding is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"move_program_details_progress_bar"}, new int[] {9}, new int[] {com.teldelor.move.R.layout.move_program_details_progress_bar});
        // Slots 10–13 hold views that have ids but no expressions, so mapBindings places them by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldelor.move.R.id.lastCycleEligibleView, 10);
        sViewsWithIds.put(com.teldelor.move.R.id.txtLastCycleEligible, 11);
        sViewsWithIds.put(com.teldelor.move.R.id.divider, 12);
        sViewsWithIds.put(com.teldelor.move.R.id.divider2, 13);
    }

    public MoveProgramDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MoveProgramDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local fields, ids 0–5, one per case in onFieldChange. Each cast's slot must
        // match the parameter position it is passed in.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.teldelor.move5.databinding.MoveProgramDetailsProgressBarBinding) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Each view with an expression carried a binding tag that mapBindings used to place it;
        // the tag is cleared once the view is held in a field.
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Marks the included progress-bar binding as contained by this one, so its passes are
        // driven from here.
        setContainedBinding(this.progressBar);
        this.swipeRefresh.setTag(null);
        this.emptyText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every expression pending, so the first executeBindings() pass fills every
        // view.
        invalidateAll();
    }

    /**
     * 0x80 alone triggers a full refresh, because every view mask in executeBindings includes it.
     * The nested binding is reset too, so its fixed captions are rewritten in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask or the nested binding's mask is non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id sets nothing and returns false.
        boolean variableSet = true;
        // 84 is the generated id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit, so the scheduled pass reads the new object. 0x40 is in
     * every view-model mask, so all LiveData are fetched again and observed again. A null view
     * model is allowed; the pass then passes nulls to the view adapters and drops the observers.
     */
    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * The nested binding gets the same lifecycle owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets dirty bit 1 << n; for example, 2 sets 0x4. Field 0 is the
        // progress-bar binding and 1–5 are the LiveData registered in executeBindings. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarBinding((com.teldelor.move5.databinding.MoveProgramDetailsProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOnTrackString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDrawableHourglass((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelDailyAverageStepString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeProgressBarBinding(com.teldelor.move5.databinding.MoveProgramDetailsProgressBarBinding ProgressBarBinding, int fieldId) {
        // Only whole-object changes count; other field ids set no bit and return false, so no pass
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The five LiveData handlers below follow the same pattern. A value change sets only that
     * source's bit (daysRemaining sets 0x4), and returning true lets the base class schedule a
     * pass.
     */
    private boolean onChangeViewModelOnTrackString(androidx.lifecycle.LiveData<java.lang.String> ViewModelOnTrackString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysRemaining(androidx.lifecycle.LiveData<java.lang.String> ViewModelDaysRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableHourglass(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelDrawableHourglass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyAverageStepString(androidx.lifecycle.LiveData<java.lang.String> ViewModelDailyAverageStepString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the sources whose bits are set, refreshes their views, then finishes the nested
     * binding. Each read block uses the same mask as the writes that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is swapped to zero under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start null. A skipped read block leaves its value null, which does no harm,
        // because the write that uses it shares the same mask and is skipped too.
        java.lang.String viewModelOnTrackStringGetValue = null;
        java.lang.String viewModelDaysRemainingGetValue = null;
        android.graphics.drawable.Drawable viewModelDrawableHourglassGetValue = null;
        com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowBannerGetValue = null;
        java.lang.String viewModelDailyAverageStepStringGetValue = null;
        java.lang.String viewModelTitleReviewCycle = null;
        java.lang.String viewModelSubtitleReviewCycle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOnTrackString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDaysRemaining = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBanner = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelDrawableHourglass = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDailyAverageStepString = null;

        // 0xfe is every bit except 0x1. A pass caused only by the progress-bar field therefore
        // reads no view-model value, but it still reaches executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {
            // The banner title and message come from plain getters, not LiveData, so they refresh
            // only on a new view model (0x40) or a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelTitleReviewCycle = viewModel.getBannerTitle();
                    viewModelSubtitleReviewCycle = viewModel.getBannerMessage();
                }
            }
            // Each LiveData block runs on its own bit or on 0xc0. For example, a mask of 0x2
            // matches 0xc2 but not 0xc4, so only onTrackString is re-read.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onTrackString
                    viewModelOnTrackString = viewModel.getOnTrackString();
                }
                // Registering local field 1 again moves the observer to whatever LiveData is
                // current. With no view model, null is passed and the previous observer is
                // dropped.
                updateLiveDataRegistration(1, viewModelOnTrackString);
                if (viewModelOnTrackString != null) {
                    // read viewModel.onTrackString.getValue()
                    viewModelOnTrackStringGetValue = viewModelOnTrackString.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.daysRemaining
                    viewModelDaysRemaining = viewModel.getDaysRemaining();
                }
                updateLiveDataRegistration(2, viewModelDaysRemaining);
                if (viewModelDaysRemaining != null) {
                    // read viewModel.daysRemaining.getValue()
                    viewModelDaysRemainingGetValue = viewModelDaysRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBanner
                    viewModelShowBanner = viewModel.getShowBanner();
                }
                updateLiveDataRegistration(3, viewModelShowBanner);
                if (viewModelShowBanner != null) {
                    // read viewModel.showBanner.getValue()
                    viewModelShowBannerGetValue = viewModelShowBanner.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableHourglass
                    viewModelDrawableHourglass = viewModel.getDrawableHourglass();
                }
                updateLiveDataRegistration(4, viewModelDrawableHourglass);
                if (viewModelDrawableHourglass != null) {
                    // read viewModel.drawableHourglass.getValue()
                    viewModelDrawableHourglassGetValue = viewModelDrawableHourglass.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyAverageStepString
                    viewModelDailyAverageStepString = viewModel.getDailyAverageStepString();
                }
                updateLiveDataRegistration(5, viewModelDailyAverageStepString);
                if (viewModelDailyAverageStepString != null) {
                    // read viewModel.dailyAverageStepString.getValue()
                    viewModelDailyAverageStepStringGetValue = viewModelDailyAverageStepString.getValue();
                }
            }
        }

        // headerText shows the daily average through the HTML text adapter, and only when bit
        // 0x20, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setHtmlText(this.headerText, viewModelDailyAverageStepStringGetValue);
        }
        // In the same banner pass, the nested binding is handed this binding's view model, so both
        // read from one object.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setVisibleIfNotEmpty(this.mboundView3, viewModelTitleReviewCycle);
            // mboundView3 is hidden while the title is empty, then gets the title through setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleReviewCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleReviewCycle);

            this.progressBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // contentLayout's visibility follows showBanner; when the LiveData or its value is
            // absent, null reaches the adapter.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setVisibleIfTrue(this.contentLayout, viewModelShowBannerGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // titleText is shown or hidden depending on whether the on-track string is empty, then
            // given that string.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setVisibleIfNotEmpty(this.titleText, viewModelOnTrackStringGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelOnTrackStringGetValue);
        }
        // 0x80 is set only by invalidateAll(), so the localized subtitle is written once per full
        // rebind and not when the viewModel changes.
        if ((dirtyFlags & 0x80L) != 0) {
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.subtitleText, com.teldelor.newmove.tool.localisation.LocalizationKey.MoveProgramOverallTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // emptyText is updated from two sources on separate bits: text and visibility come
            // from daysRemaining (0x4), and the start drawable from drawableHourglass (0x10).
            // Either can change without rewriting the other.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setVisibleIfNotEmpty(this.emptyText, viewModelDaysRemainingGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelDaysRemainingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.emptyText, viewModelDrawableHourglassGetValue);
        }
        // Runs last, after setViewModel above has marked the nested binding dirty, so a new view
        // model reaches the progress-bar views within this pass.
        executeBindingsOn(progressBar);
    }
}
