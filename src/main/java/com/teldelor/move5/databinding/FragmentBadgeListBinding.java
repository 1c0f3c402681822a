/*
 * Declares the views of the badge list screen and its BadgeListModel variable. Besides plain views
 * such as the recycler view, swipe-to-refresh layout, progress bar and empty-state view, it holds
 * faqLayout, which is a binding object rather than a view. The view model is kept in mViewModel,
 * read through getViewModel and written by the subclass's setViewModel, which is abstract here.
 * inflate maps R.layout.fragment_badge_list to this type, using the default binding component
 * unless one is passed.
 */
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

public abstract class FragmentBadgeListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Unlike the other fields this is a binding object, not a View, so its views are reached
     * through it.
     */
    public final LayoutFaqBinding faqLayout;
    public final ImageView badgeImage;
    public final TextView exploreTitleText;
    public final TextView exploreMessageText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView mainActionTextView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View emptyStateView;

    protected BadgeListModel mViewModel;

    /**
     * Subclasses must pass the ten views in this exact order; each is stored in a final field and
     * never reassigned.
     */
    protected FragmentBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LayoutFaqBinding faqLayout, ImageView badgeImage, TextView exploreTitleText, TextView exploreMessageText, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView mainActionTextView, View emptyStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.faqLayout = faqLayout;
        this.badgeImage = badgeImage;
        this.exploreTitleText = exploreTitleText;
        this.exploreMessageText = exploreMessageText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.mainActionTextView = mainActionTextView;
        this.emptyStateView = emptyStateView;
    }

    public static FragmentBadgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBadgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentBadgeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_badge_list, root, attachToRoot, component);
    }

    @Nullable
    public BadgeListModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable BadgeListModel viewModel);
}
