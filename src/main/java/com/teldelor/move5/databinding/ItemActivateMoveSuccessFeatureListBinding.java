/*
 * View binding for a feature-list row: a LinearLayout root holding a title TextView and an icon
 * ImageView. inflate builds the row from its layout and delegates to bind. bind looks up both
 * children and fails with a NullPointerException naming the first missing id; otherwise it wraps
 * the three views.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ItemActivateMoveSuccessFeatureListBinding implements ViewBinding {

    public final TextView featureTitle;
    public final ImageView icon;
    @NonNull
    private final LinearLayout rootView;

    private ItemActivateMoveSuccessFeatureListBinding(@NonNull final LinearLayout rootView, @NonNull final TextView featureTitle, @NonNull final ImageView icon) {
        this.rootView = rootView;
        this.featureTitle = featureTitle;
        this.icon = icon;
    }

    @NonNull
    public static ItemActivateMoveSuccessFeatureListBinding bind(@NonNull final View view) {
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.featureTitle);
        if (textView != null) {
            // The icon id is read from a library's R class rather than the app's own. The layout
            // must therefore use that same id for this lookup to succeed.
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.icon);
            if (imageView != null) {
                return new ItemActivateMoveSuccessFeatureListBinding((LinearLayout) view, textView, imageView);
            }
            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(com.appsflyer.R.id.icon))));
        } else {
            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.featureTitle))));
        }
    }

    @NonNull
    public static ItemActivateMoveSuccessFeatureListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so the parent only supplies layout params. When b is true the row
        // is added by hand afterwards, which requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.item_activate_move_success_feature_list, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
