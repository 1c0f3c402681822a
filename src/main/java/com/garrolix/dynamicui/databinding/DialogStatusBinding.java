/*
 * Gives typed access to a status dialog card that holds a list, two images and four text views.
 * bind takes the inflated top view and checks eight required children in order, starting with the
 * guideline. It either returns a binding holding all of them or throws, naming the first absent
 * id. The caller then uses getRoot to place the card and fills the views itself.
 */
package com.garrolix.dynamicui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolix.dynamicui.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogStatusBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final TextView firstText;
    public final Guideline guideline;
    /**
     * bind only stores this reference; no adapter or layout manager is set here, so the caller
     * must supply them before the list can show rows.
     */
    public final RecyclerView recyclerView;
    private final MaterialCardView root;
    /**
     * A child image found by the id status_root_image; it is a separate view from the card
     * returned by getRoot.
     */
    public final ImageView rootImage;
    public final TextView secondText;
    public final ImageView statusImage;
    public final TextView thirdText;
    public final TextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    /**
     * Arguments are matched by position, and the order differs from the field declarations. The
     * four TextView parameters in particular can be swapped without a compile error.
     */
    private DialogStatusBinding(MaterialCardView root, MaterialCardView cardView, Guideline guideline, RecyclerView recyclerView, ImageView rootImage, ImageView statusImage, TextView firstText, TextView secondText, TextView thirdText, TextView titleText) {
        this.root = root;
        this.cardView = cardView;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.rootImage = rootImage;
        this.statusImage = statusImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.titleText = titleText;
    }

    public static DialogStatusBinding bind(View rootView) {
        // Casting the top view to MaterialCardView throws ClassCastException if the layout uses
        // another root type.
        MaterialCardView cardView = (MaterialCardView) rootView;
        // Each step sets i before the lookup, so a null result leaves i holding the id that
        // failed. For example, a missing status_title_text lets all seven earlier checks pass and
        // then reports status_title_text.
        int i = R.id.status_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
        if (guideline != null) {
            i = R.id.status_recycler_view;
            // The returned view is cast to RecyclerView; an id on a different widget type throws
            // ClassCastException here.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                i = R.id.status_root_image;
                ImageView rootImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (rootImage != null) {
                    i = R.id.status_image;
                    ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (statusImage != null) {
                        i = R.id.status_first_text;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (firstText != null) {
                            i = R.id.status_second_text;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (secondText != null) {
                                i = R.id.status_third_text;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (thirdText != null) {
                                    i = R.id.status_title_text;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (titleText != null) {
                                        // Built only after all eight lookups returned non-null
                                        // views, with the card passed as both root and cardView.
                                        return new DialogStatusBinding(cardView, cardView, guideline, recyclerView, rootImage, statusImage, firstText, secondText, thirdText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing view, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
