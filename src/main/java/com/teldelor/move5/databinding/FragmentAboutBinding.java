/*
 * Holds the single view of the about screen layout, an EpoxyRecyclerView, and inflates
 * R.layout.fragment_about into a binding. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument form, which takes an explicit one and casts the result of
 * inflateInternal to this type.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

}
