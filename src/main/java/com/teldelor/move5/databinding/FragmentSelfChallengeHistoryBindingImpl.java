package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class FragmentSelfChallengeHistoryBindingImpl extends FragmentSelfChallengeHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Sized 3 to match the bindings array. The include hangs off slot 0, the root, and puts
        // the header binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"epoxy_layout_self_challenge_history_header"},
            new int[] {1}, new int[] {R.layout.epoxy_layout_self_challenge_history_header});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSelfChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slot 1 is the header binding and slot 2 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private FragmentSelfChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header. This matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (EpoxyLayoutSelfChallengeHistoryHeaderBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers headerBinding as local field 0, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. 0x2 marks the view model and 0x1 marks the header.
                // headerBinding.invalidateAll() resets the nested binding as well.
                mDirtyFlags = 0x4L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the headerBinding also counts, even when this binding's own flags are
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the view model's variable id. Any other id returns false and is ignored.
        if (84 == variableId) {
            setViewModel((com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings() tests before passing the model on to
            // headerBinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.teldelor.move5.databinding.EpoxyLayoutSelfChallengeHistoryHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.teldelor.move5.databinding.EpoxyLayoutSelfChallengeHistoryHeaderBinding binding, int fieldId) {
        // Only field id 0 sets 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel viewModel = mViewModel;
        // 0x6 is 0x2 or 0x4: a new view model or a full refresh. A header-only change (0x1) does
        // not reassign it. A null model is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        // Runs the headerBinding's pending bindings on every pass, whatever flags were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }

    /**
     * Sets the lifecycle owner for this binding instance.
     * @param owner
     *                  Lifecycle owner for this binding instance.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Also forwarded to the headerBinding, which is not reached through the base call alone.
        headerBinding.setLifecycleOwner(owner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
