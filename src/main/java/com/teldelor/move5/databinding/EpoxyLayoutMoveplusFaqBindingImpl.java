/*
 * Fills an included FAQ layout from a view model: the title always gets a fixed localization key,
 * and the description gets whatever key string the view model returns. The outer binding owns the
 * inner one, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to faqLayout. setViewModel sets bit 0x2 and requests a rebind. The next executeBindings
 * reads the description from the view model and pushes both keys down before running the inner
 * binding.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.R;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel;
import com.teldelor.newmove.tool.localisation.LocalizationKey;

public class EpoxyLayoutMoveplusFaqBindingImpl extends EpoxyLayoutMoveplusFaqBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include at root index 0: the layout_faq layout placed in slot 1 of the
        // bindings array. That is why mapBindings expects 2 entries and the constructor casts slot
        // 1 to LayoutFaqBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"layout_faq"}
            , new int[] {1}
            , new int[] {R.layout.layout_faq});
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public EpoxyLayoutMoveplusFaqBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyLayoutMoveplusFaqBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the included FAQ binding (case 0).
        super(component, root, 1
            , (LayoutFaqBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.faqLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The inner binding is invalidated as well, so both layouts are fully rewritten on the
        // next pass.
        faqLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (faqLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((MovePlusViewModel) variable);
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
                return onChangeFaqLayout((LayoutFaqBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqLayout(LayoutFaqBinding faqLayout1, int fieldId) {
        // Field id 0 marks this binding dirty and returns true so a rebind is requested; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        java.lang.String viewModelMovePlusFaqDesc = null;
        // viewModel
        MovePlusViewModel viewModel = mViewModel;

        // Mask 0x6 is the view-model bit 0x2 or a full refresh (0x4). If the view model is null,
        // the description key passed down stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.movePlusFaqDesc
                    viewModelMovePlusFaqDesc = viewModel.getMovePlusFaqDesc();
                }
        }
        // The title key is constant, so it is set only on a full refresh (0x4) and not when just
        // the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
                this.faqLayout.setFaqTitleKey(LocalizationKey.MovePlusFAQ);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.faqLayout.setFaqDescKey(viewModelMovePlusFaqDesc);
        }
        // The inner binding runs after its keys are set, so it picks up the new values in this
        // same pass.
        executeBindingsOn(faqLayout);
    }
    @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so both bindings share one owner.
        faqLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable MovePlusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
