package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

/**
 * Binding for fragment_badge_detail. It exposes the badge image and three text views and declares
 * no variables.
 */
public abstract class FragmentBadgeDetailBinding extends ViewDataBinding {
    public final ImageView imgBadge;
    public final TextView tvDescription;
    public final TextView tvStatus;
    public final TextView tvTitle;

    protected FragmentBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBadge, TextView tvDescription, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBadge = imgBadge;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. The four-argument overload accepts a caller-supplied
     * DataBindingComponent.
     */
    public static FragmentBadgeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on fragment_badge_detail inflating to a FragmentBadgeDetailBinding.
     */
    public static FragmentBadgeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentBadgeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_badge_detail, root, attachToRoot, component);
    }

}
