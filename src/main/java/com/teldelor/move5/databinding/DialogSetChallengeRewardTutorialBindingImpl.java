/*
 * Binds a tutorial dialog layout to a view model that exposes four LiveData values: two strings
 * written to the header and footer text, a Boolean that shows or hides the indicator row, and a
 * string fed to a text switcher. Setting the view model, or a change in any observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads and re-registers only the LiveData whose bits are set, and
 * writes only the matching views. The constructor maps the inflated views once and ends with
 * invalidateAll, so the first pass writes every view.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.move.R;

public class DialogSetChallengeRewardTutorialBindingImpl extends DialogSetChallengeRewardTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and placed in slots 5 to 12 of the
        // bindings array; slots 0 to 4 hold the root and the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorialIndicatorDot1, 5);
        sViewsWithIds.put(R.id.tutorialIndicatorDot2, 6);
        sViewsWithIds.put(R.id.tutorialIndicatorDot3, 7);
        sViewsWithIds.put(R.id.tutorialIndicatorDot4, 8);
        sViewsWithIds.put(R.id.tutorialVideoViewContainer, 9);
        sViewsWithIds.put(R.id.tutorialVideoView, 10);
        sViewsWithIds.put(R.id.tutorialVideoViewOverlay, 11);
        sViewsWithIds.put(R.id.nextBtnContainer, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public DialogSetChallengeRewardTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 entries (slots 0 to 12) from the root view, and the
        // private constructor reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSetChallengeRewardTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one per LiveData, matching ids 0 to 3 in
        // onFieldChange. Each indicator dot slot is wrapped in TutorialIndicatorDotBinding only
        // when the view was found, so those four fields may be null.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[5] != null ? TutorialIndicatorDotBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? TutorialIndicatorDotBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? TutorialIndicatorDotBinding.bind((android.view.View) bindings[7]) : null
            , bindings[8] != null ? TutorialIndicatorDotBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextSwitcher) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.headerText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.footerText.setTag(null);
        this.indicatorContainer.setTag(null);
        this.textSwitcher.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x20, and every mask tested in executeBindings includes 0x20, so
        // the first bind reads all four LiveData and writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x20 alone,
                // which loses nothing because each mask includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-LiveData mask (0x31, 0x32, 0x34, 0x38), so a new view
            // model makes all four LiveData be fetched and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 next
        // button text, 1 indicator flag, 2 last step text, 3 tutorial text. Returning true asks
        // the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObservable1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeObservable2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObservable3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the slot dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTutorialTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTutorialTextLiveData1 = null;
        int viewModelShowIndicatorLiveDataGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelNextBtnTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastStepBtnTextLiveData = null;
        java.lang.String viewModelLastStepBtnTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowIndicatorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextBtnTextLiveData1 = null;
        java.lang.Boolean viewModelShowIndicatorLiveDataValue = null;
        boolean viewModelShowIndicatorLiveDataGetValue = false;
        com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, the bits set from outside; bits 0x40 and 0x80 are only added
        // further down in this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines this slot's bit 0x1, the view model bit 0x10 and invalidate-all 0x20.
            // Example: if only the tutorial text changed (0x8), then 0x8 & 0x31 is 0, and the next
            // button LiveData is neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextBtnTextLiveData
                        viewModelNextBtnTextLiveData1 = viewModel.getNextBtnTextLiveData();
                    }
                    // Registration runs even when the view model is null, so slot 0 always tracks
                    // whichever LiveData the current view model supplies.
                    updateLiveDataRegistration(0, viewModelNextBtnTextLiveData1);


                    if (viewModelNextBtnTextLiveData1 != null) {
                        // read viewModel.nextBtnTextLiveData.getValue()
                        viewModelNextBtnTextLiveData = viewModelNextBtnTextLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIndicatorLiveData
                        viewModelShowIndicatorLiveData = viewModel.getShowIndicatorLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelShowIndicatorLiveData);


                    // If there is no LiveData, or it holds no value, the Boolean stays null.
                    // safeUnbox below turns that into false, so the indicator becomes INVISIBLE,
                    // which keeps its layout space, rather than GONE.
                    if (viewModelShowIndicatorLiveData != null) {
                        // read viewModel.showIndicatorLiveData.getValue()
                        viewModelShowIndicatorLiveDataValue = viewModelShowIndicatorLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndicatorLiveData.getValue())
                    viewModelShowIndicatorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIndicatorLiveDataValue);
                // Bits 0x80 and 0x40 record in the local copy which branch of the visibility
                // choice was taken.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowIndicatorLiveDataGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIndicatorLiveData.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowIndicatorLiveDataGetValueViewVISIBLEViewINVISIBLE = ((viewModelShowIndicatorLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastStepBtnTextLiveData
                        viewModelLastStepBtnTextLiveData = viewModel.getLastStepBtnTextLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelLastStepBtnTextLiveData);


                    if (viewModelLastStepBtnTextLiveData != null) {
                        // read viewModel.lastStepBtnTextLiveData.getValue()
                        viewModelLastStepBtnTextLiveDataGetValue = viewModelLastStepBtnTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialTextLiveData
                        viewModelTutorialTextLiveData1 = viewModel.getTutorialTextLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelTutorialTextLiveData1);


                    if (viewModelTutorialTextLiveData1 != null) {
                        // read viewModel.tutorialTextLiveData.getValue()
                        viewModelTutorialTextLiveData = viewModelTutorialTextLiveData1.getValue();
                    }
            }
        }
        // The header receives the last step text and the footer receives the next button text.
        // Each view write runs only when its own mask matches, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelLastStepBtnTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelNextBtnTextLiveData);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.indicatorContainer.setVisibility(viewModelShowIndicatorLiveDataGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextSwitcher.setText moves to its next child carrying the new text. This runs only
            // on bit 0x8, 0x10 or 0x20, so an unchanged tutorial text causes no switch.
            this.textSwitcher.setText(viewModelTutorialTextLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBtnTextLiveData
        flag 1 (0x2L): viewModel.showIndicatorLiveData
        flag 2 (0x4L): viewModel.lastStepBtnTextLiveData
        flag 3 (0x8L): viewModel.tutorialTextLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.showIndicatorLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.showIndicatorLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
