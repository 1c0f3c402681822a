/*
 * Holds the two views of the admin screen layout, a LottieAnimationView and an EpoxyRecyclerView,
 * and inflates R.layout.fragment_admin into a binding. Both inflate overloads end in
 * inflateInternal; the shorter one supplies DataBindingUtil's default component.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.move.R;

public abstract class FragmentAdminBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final EpoxyRecyclerView recyclerView;

    /**
     * Subclasses must pass animationView before recyclerView, in this parameter order.
     */
    protected FragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }

    public static FragmentAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin, root, attachToRoot, component);
    }

}
