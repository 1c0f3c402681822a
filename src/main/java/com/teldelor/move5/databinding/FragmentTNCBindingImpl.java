/*
 * Shows three strings from the terms view model's LiveData properties in the title, description
 * and button views. Setting the view model raises bit 0x8 and a full refresh raises 0x10. A change
 * in one of the three LiveData sources, reported through onFieldChange, raises only that source's
 * bit. executeBindings copies and clears the mask. For each property whose own bit, the model bit
 * or the refresh bit is set, it re-reads the LiveData, re-registers it and writes its current
 * value. A null model or null LiveData yields null text.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentTNCBindingImpl extends FragmentTNCBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public FragmentTNCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the scroll root, 1 the title, 2 the description and 3 the
        // button text. None is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTNCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local field slots, one per observed LiveData: 0 for button text, 1 for
        // title and 2 for description. These match the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.teldelor.newmove.widget.LocalizationHTMLTextView) bindings[1]
            );
        this.descText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x10 is part of every mask in executeBindings, so all three
                // properties are read and written again.
                mDirtyFlags = 0x10L;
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
        // Only id 84 sets the view model, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.tnc.TNCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.tnc.TNCViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model causes every property to be re-read
            // and every observer to move to the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers follow the registration order in executeBindings, and these
                // unchecked casts depend on that order.
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        // Field id 0 means the LiveData value changed. Only the button bit 0x1 is raised, so only
        // that text is rebound; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // This raises only the title bit 0x2, so the description and button are not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelDesc, int fieldId) {
        // This raises only the description bit 0x4, so the other two texts keep their current
        // values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.teldelor.newmove.fragment.tnc.TNCViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together: a refresh, a new model or a button-text change.
            // For example, a title-only change (0x2) skips this block, and the button keeps its
            // text.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.btnText
                    viewModelButtonText = ((viewModel != null) ? viewModel.getBtnText() : null);
                    // Registering even a null LiveData in slot 0 drops the observer on any
                    // previous source, so a replaced model no longer triggers updates here.
                    updateLiveDataRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.btnText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 together: a refresh, a new model or a title change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // The title source takes slot 1. Passing null when the model is null
                    // unregisters the old title source.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 together: a refresh, a new model or a description change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
        }
        // Views are written only after all the reads, under the same masks as those reads. A view
        // is therefore never set from a local left at its null default because its read was
        // skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
