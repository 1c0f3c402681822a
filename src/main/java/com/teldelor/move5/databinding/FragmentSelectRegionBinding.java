/*
 * Abstract binding for the fragment_select_region layout that holds final references to ten views
 * supplied by a concrete subclass. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_select_region. The three-argument
 * overload fills in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class FragmentSelectRegionBinding extends ViewDataBinding {
    public final View ctaBackground;
    public final View ctaDivider;
    public final ImageView infoButton;
    public final TextView titleText;
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View titleDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout titleHeaderContainer;
    public final TextView messageText;
    public final com.teldelor.newmove.widget.TeldelorToolTip toolTip;

    /**
     * Each view is stored after the superclass constructor returns, in the order the parameters
     * are declared; the subclass must pass every view in that order with the matching type.
     */
    protected FragmentSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ctaBackground
        , View ctaDivider
        , ImageView infoButton
        , TextView titleText
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , View titleDivider
        , androidx.constraintlayout.widget.ConstraintLayout titleHeaderContainer
        , TextView messageText
        , com.teldelor.newmove.widget.TeldelorToolTip toolTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaBackground = ctaBackground;
        this.ctaDivider = ctaDivider;
        this.infoButton = infoButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleDivider = titleDivider;
        this.titleHeaderContainer = titleHeaderContainer;
        this.messageText = messageText;
        this.toolTip = toolTip;
    }

    public static FragmentSelectRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which
        // is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate, and the
        // binding that inflateInternal returns is cast to this abstract type.
        return (FragmentSelectRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_region, root, attachToRoot, component);
    }
}
