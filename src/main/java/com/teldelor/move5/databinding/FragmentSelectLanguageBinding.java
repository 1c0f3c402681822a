/*
 * Base binding for the select language screen that exposes a back button, a title text, an Epoxy
 * recycler list, a call-to-action text, a content ConstraintLayout and three dividers. The fields
 * are final and set once in the constructor from views the concrete subclass finds. Callers create
 * it through inflate, which loads fragment_select_language and casts the binding to this type.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final View ctaDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final View searchDivider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView ctaText;
    /**
     * Eight views arrive in field order; localFieldCount is passed to ViewDataBinding as given.
     */
    protected FragmentSelectLanguageBinding(
            Object bindingComponent, 
            View root, int localFieldCount, ImageView backButton, View titleDivider, View ctaDivider, TextView titleText, EpoxyRecyclerView recyclerView, View searchDivider, ConstraintLayout contentLayout, TextView ctaText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleDivider = titleDivider;
        this.ctaDivider = ctaDivider;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchDivider = searchDivider;
        this.contentLayout = contentLayout;
        this.ctaText = ctaText;
    }
    // inflate
    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not of this class.
        // attachToRoot decides whether the view is added to root, which may be null.
        return (FragmentSelectLanguageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_select_language, root, attachToRoot, component);
    }

}
