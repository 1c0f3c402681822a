package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldelor.move.R;
import com.teldelor.newmove.fragment.badge_list.BadgeListModel;

/**
 * Binding for fragment_badge_list, driven by a BadgeListModel variable. The subclass implements
 * setViewModel, including scheduling the rebind.
 */
public abstract class FragmentBadgeListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The FAQ section is an included layout, exposed as its own binding rather than as a plain
     * view.
     */
    public final LayoutFaqBinding faqLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView messageText;

    /**
     * Stays null until setViewModel is called, so getViewModel may return null.
     */
    protected BadgeListModel viewModel;

    protected FragmentBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LayoutFaqBinding faqLayout, ImageView badgeImage, TextView titleText, TextView statusText, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.faqLayout = faqLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.messageText = messageText;
    }

    /**
     * Uses the default component. The four-argument overload accepts a caller-supplied
     * DataBindingComponent.
     */
    public static FragmentBadgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBadgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_badge_list inflating to a FragmentBadgeListBinding.
        return (FragmentBadgeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_badge_list, root, attachToRoot, component);
    }

    @Nullable
    public BadgeListModel getViewModel() {
        return viewModel;
    }


    /**
     * Accepts null. Implementations must store the value and mark it dirty so the views bound to
     * the model refresh.
     */
    public abstract void setViewModel(@Nullable BadgeListModel viewModel);
}
