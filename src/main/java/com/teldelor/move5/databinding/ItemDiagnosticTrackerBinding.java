/*
 * View binding for a diagnostic row listing one tracker. Its ConstraintLayout root holds a
 * connection dot, connected-state text, device id and name texts, a divider and a tracker icon.
 * inflate creates the row from its layout without attaching it and then calls bind. bind looks up
 * the six children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries that view's resource name. The binding is built only when all
 * six are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ItemDiagnosticTrackerBinding implements ViewBinding {

    public final ImageView connectedDot;
    public final TextView currentConnected;
    public final TextView deviceId;
    public final TextView deviceName;
    /**
     * Typed as a plain View, so the divider's widget class in the layout is not constrained.
     */
    public final View divider;
    public final ImageView trackerIcon;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemDiagnosticTrackerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView connectedDot, @NonNull final TextView currentConnected, @NonNull final TextView deviceId, @NonNull final TextView deviceName, @NonNull final View divider, @NonNull final ImageView trackerIcon) {
        this.rootView = rootView;
        this.connectedDot = connectedDot;
        this.currentConnected = currentConnected;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.divider = divider;
        this.trackerIcon = trackerIcon;
    }

    @NonNull
    public static ItemDiagnosticTrackerBinding bind(@NonNull final View view) {
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.connectedDot);
        if (imageView != null) {
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.currentConnected);
            if (textView != null) {
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.deviceId);
                if (textView2 != null) {
                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.deviceName);
                    if (textView3 != null) {
                        final View viewById = ViewBindings.findChildViewById(view, R.id.divider);
                        if (viewById != null) {
                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.trackerIcon);
                            if (imageView2 != null) {
                                // Each cast, including the root to ConstraintLayout, throws
                                // ClassCastException if the layout uses a different widget type.
                                return new ItemDiagnosticTrackerBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, viewById, imageView2);
                            }
                            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.trackerIcon))));
                        } else {
                            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.divider))));
                        }
                    } else {
                        throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.deviceName))));
                    }
                } else {
                    throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.deviceId))));
                }
            } else {
                throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.currentConnected))));
            }
        } else {
            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.connectedDot))));
        }
    }

    @NonNull
    public static ItemDiagnosticTrackerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passing the parent with attachToRoot false lets the inflater use the parent's layout
        // params while leaving the add to the code below. That add requires a non-null viewGroup
        // when b is true.
        final View inflate = layoutInflater.inflate(R.layout.item_diagnostic_tracker, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, which is the same view passed to bind.
        return this.rootView;
    }
}
