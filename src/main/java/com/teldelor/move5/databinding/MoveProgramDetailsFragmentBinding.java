/*
 * Declares the typed references and the view model slot for a program details fragment layout, and
 * leaves the binding logic to a subclass. Ten fields are plain views and progressBar is a nested
 * binding; the constructor assigns all of them once. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal without a parent and return a binding typed as this
 * class.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldelor.move.R;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel;

public abstract class MoveProgramDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MoveProgramDetailsProgressBarBinding progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    /**
     * Nothing in this class assigns the view model, so getViewModel returns null until a subclass
     * sets it.
     */
    protected MoveProgramDetailsViewModel mViewModel;

    protected MoveProgramDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerText, View topDivider, View bottomDivider, View dividerView, LinearLayout contentLayout,
        TextView titleText, TextView subtitleText, MoveProgramDetailsProgressBarBinding progressBar,
        SwipeRefreshLayout swipeRefresh, TextView emptyText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(@Nullable MoveProgramDetailsViewModel viewModel);

    @Nullable
    public MoveProgramDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses whatever default component DataBindingUtil currently holds, which may be null if none
     * has been registered.
     */
    public static MoveProgramDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveProgramDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Because the parent is null and attachToParent is false, the root comes back detached,
        // and the caller must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.move_program_details_fragment, null, false, component);
    }
}
