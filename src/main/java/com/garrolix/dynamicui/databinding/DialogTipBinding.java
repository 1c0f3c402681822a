/*
 * Gives typed access to a tip dialog card that holds a guideline, two images and four text views.
 * bind receives the inflated top view, checks the seven required children in a fixed order, and
 * either builds the binding or throws, naming the first missing id. Every field is final, so the
 * references never change after bind returns.
 */
package com.garrolix.dynamicui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolix.dynamicui.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogTipBinding implements ViewBinding {
    /**
     * cardView and root refer to the same card, which bind receives as rootView.
     */
    public final MaterialCardView cardView;
    public final ImageView firstImage;
    public final TextView firstText;
    public final TextView fourthText;
    public final Guideline guideline;
    private final MaterialCardView root;
    public final ImageView secondImage;
    public final TextView secondText;
    public final TextView thirdText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    /**
     * The constructor is private, so bind is the only way to create a binding. Its parameter order
     * differs from the field order and must match the call in bind.
     */
    private DialogTipBinding(MaterialCardView root, MaterialCardView cardView, Guideline guideline, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.cardView = cardView;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static DialogTipBinding bind(View rootView) {
        // ClassCastException is thrown here if the inflated layout's top view is not a
        // MaterialCardView.
        MaterialCardView cardView = (MaterialCardView) rootView;
        // i tracks the id being checked, so the error path can name it. Lookups run guideline,
        // images, then texts, and the first missing one in that order is the one reported.
        int i = R.id.tip_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
        if (guideline != null) {
            i = R.id.tip_first_image;
            // A view with this id but of a different class fails the cast rather than the null
            // check.
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (firstImage != null) {
                i = R.id.tip_second_image;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (secondImage != null) {
                    i = R.id.tip_first_text;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (firstText != null) {
                        i = R.id.tip_second_text;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (secondText != null) {
                            i = R.id.tip_third_text;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (thirdText != null) {
                                i = R.id.tip_fourth_text;
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (fourthText != null) {
                                    // Reached only when all seven lookups succeed.
                                    return new DialogTipBinding(cardView, cardView, guideline, firstImage, secondImage, firstText, secondText, thirdText, fourthText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tip_fourth_text is absent, i equals R.id.tip_fourth_text, and the exception
        // message ends with its full package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
