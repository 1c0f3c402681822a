/*
 * Base binding for the redeem tracker screen that exposes a background image and four text views:
 * title, description, action and skip. Callers create it through inflate, which loads the
 * fragment_redeem_tracker layout and casts the result, while the concrete subclass fills the
 * fields.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class FragmentRedeemTrackerBinding extends ViewDataBinding  {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView redeemTrackerBackgroundImageView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final TextView titleText;
    protected FragmentRedeemTrackerBinding(
            Object bindingComponent, 
            View root, int localFieldCount, TextView actionText, ImageView redeemTrackerBackgroundImageView, TextView descriptionText, TextView skipText, TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.redeemTrackerBackgroundImageView = redeemTrackerBackgroundImageView;
        this.descriptionText = descriptionText;
        this.skipText = skipText;
        this.titleText = titleText;
    }
    // inflate
    @NonNull
    public static FragmentRedeemTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null. The
        // cast holds only when this layout produces a binding of this class, and otherwise throws
        // ClassCastException.
        return (FragmentRedeemTrackerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_redeem_tracker, root, attachToRoot, component);
    }

}
