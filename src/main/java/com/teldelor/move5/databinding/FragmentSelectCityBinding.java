/*
 * Base binding for the select city screen. It holds back and info buttons in a title header, a
 * search bar with an edit text and a clear button, an Epoxy recycler list, a message text, a
 * call-to-action text over its background, three dividers and a tooltip widget. Every field is
 * final and set once in the constructor from views the subclass finds. Callers get an instance
 * through inflate, which loads fragment_select_city and casts the result to this type.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.teldelor.move.R;
import com.teldelor.newmove.widget.TeldelorToolTip;

public abstract class FragmentSelectCityBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View ctaBackground;
    @NonNull
    public final View ctaDivider;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout searchBarArea;
    @NonNull
    public final View searchDivider;
    @NonNull
    public final ImageView searchCrossButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final ConstraintLayout titleHeaderContainer;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TeldelorToolTip toolTip;
    /**
     * Fourteen views arrive in declared field order. The subclass reads each one from its own
     * slot, so parameter position and slot number differ.
     */
    protected FragmentSelectCityBinding(
            Object bindingComponent, 
            View root, int localFieldCount, ImageView backButton, View ctaBackground, View ctaDivider, ImageView infoButton, TextView ctaText, EpoxyRecyclerView recyclerView, ConstraintLayout searchBarArea, View searchDivider, ImageView searchCrossButton, EditText searchEditText, View titleDivider, ConstraintLayout titleHeaderContainer, TextView messageText, TeldelorToolTip toolTip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.ctaBackground = ctaBackground;
        this.ctaDivider = ctaDivider;
        this.infoButton = infoButton;
        this.ctaText = ctaText;
        this.recyclerView = recyclerView;
        this.searchBarArea = searchBarArea;
        this.searchDivider = searchDivider;
        this.searchCrossButton = searchCrossButton;
        this.searchEditText = searchEditText;
        this.titleDivider = titleDivider;
        this.titleHeaderContainer = titleHeaderContainer;
        this.messageText = messageText;
        this.toolTip = toolTip;
    }
    // inflate
    @NonNull
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new view is added to root. The cast throws
        // ClassCastException if the layout yields a binding of another class.
        return (FragmentSelectCityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_select_city, root, attachToRoot, component);
    }

}
