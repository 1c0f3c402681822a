/*
 * Binds the activity_badge_detail layout, whose root is itself the FragmentContainerView, so no
 * child lookup is done. inflate loads the layout and hands the root to bind.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.teldelor.move.R;

public final class ActivityBadgeDetailBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentView;
    @NonNull
    private final FragmentContainerView rootView;

    private ActivityBadgeDetailBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentView) {
        this.rootView = rootView;
        this.fragmentView = fragmentView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only; when attachToParent is true the root is added
     * afterwards, and a null parent then throws.
     */
    @NonNull
    public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_badge_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBadgeDetailBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null root would be stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView fragmentView = (FragmentContainerView) rootView;
        // The same view fills both rootView and fragmentView; a root of another type fails at the
        // cast above.
        return new ActivityBadgeDetailBinding(fragmentView, fragmentView);
    }
}
