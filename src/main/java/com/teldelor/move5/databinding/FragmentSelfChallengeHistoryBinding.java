package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel;

/**
 * headerBinding is the binding of the included header layout. It is driven by this binding rather
 * than inflated on its own.
 */
public abstract class FragmentSelfChallengeHistoryBinding extends ViewDataBinding {
    public final EpoxyLayoutSelfChallengeHistoryHeaderBinding headerBinding;
    public final EpoxyRecyclerView recyclerView;
    protected SelfChallengeHistoryViewModel mViewModel;

    protected FragmentSelfChallengeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , EpoxyLayoutSelfChallengeHistoryHeaderBinding headerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    @Nullable
    public SelfChallengeHistoryViewModel getViewModel() {
        // Null until setViewModel is called. It may also be null after a null is set.
        return mViewModel;
    }

    /**
     * The subclass also marks itself dirty so the headerBinding receives the new model.
     */
    public abstract void setViewModel(@Nullable SelfChallengeHistoryViewModel viewModel);
}
