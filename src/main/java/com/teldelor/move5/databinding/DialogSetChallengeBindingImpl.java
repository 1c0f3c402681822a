/*
 * Binds the title from SelfChallengeSetupViewModel to the set challenge dialog and sets the
 * localized start button label. mapBindings fills a six-slot array, and the private constructor
 * casts the slots into the base class fields, clears the binding tags and queues the first pass
 * through invalidateAll. setViewModel and invalidateAll mark dirty bits and call requestRebind.
 * executeBindings later takes and clears the bits under the lock and updates just the views those
 * bits cover.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

/**
 * Uses the same two-bit scheme. 0x1 marks a new view model, and 0x2 comes from invalidateAll() for
 * the start button label. The 0x3 mask also covers the title.
 */
public class DialogSetChallengeBindingImpl extends DialogSetChallengeBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    private final ConstraintLayout rootLayout;

    static {
        // Slots 3 to 5 feed toolbar, scrollView and grid in the private constructor. Slots 1 and 2
        // hold titleView and submitBtn.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.scrollView, 4);
        viewsWithIds.put(R.id.grid, 5);
    }

    public DialogSetChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five views passed to the base class in slots 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DialogSetChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Removing the tags mapBindings used to find these views leaves them free for other code.
        this.submitBtn.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the binding id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, so false signals that the value was not
            // taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the new model, and requestRebind defers the
        // view update to executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setViewModel that runs during
            // binding set a new bit and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetTitle = null;
        com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, which clears titleView. For example, flags
                // 0x1 reread the title but skip the start button label, while 0x3 update both.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The button text comes from the localization key, and it is applied only on passes
            // that include the invalidateAll bit.
            com.teldelor.newmove.utility.databinding.BindingAdaptersKt.setTextKey(this.submitBtn, com.teldelor.newmove.tool.localisation.LocalizationKey.SelfSetChallengeStartNow);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
