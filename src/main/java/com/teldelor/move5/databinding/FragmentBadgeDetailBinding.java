/*
 * Holds the four views of the badge detail layout (badge image, description, awarded date and
 * title) and inflates R.layout.fragment_badge_detail into a binding. The layout binds no
 * variables, so only direct view references are exposed.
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

public abstract class FragmentBadgeDetailBinding extends ViewDataBinding {
    public final ImageView badge;
    public final TextView desc;
    public final TextView awardedDate;
    public final TextView title;

    /**
     * Subclasses must pass the views in this order: badge, desc, awardedDate, title.
     */
    protected FragmentBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badge, TextView desc, TextView awardedDate, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.desc = desc;
        this.awardedDate = awardedDate;
        this.title = title;
    }

    public static FragmentBadgeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload above reaches this one with DataBindingUtil's default component.
     */
    public static FragmentBadgeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentBadgeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_badge_detail, root, attachToRoot, component);
    }

}
