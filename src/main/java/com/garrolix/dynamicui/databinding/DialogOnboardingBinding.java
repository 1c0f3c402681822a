/*
 * Gives typed access to the widgets of an onboarding dialog card. A caller inflates the layout and
 * passes its top view to bind. bind checks eight required children, starting with the guideline,
 * and stops at the first one it cannot find. On success the private constructor stores every
 * reference once, and getRoot returns the card for the caller to attach.
 */
package com.garrolix.dynamicui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolix.dynamicui.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogOnboardingBinding implements ViewBinding {
    public final Button button;
    /**
     * Holds the same card object as root; it is public so callers can style the card directly.
     */
    public final MaterialCardView cardView;
    public final TextView firstText;
    public final ImageView firstImage;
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
     * The argument order here differs from the field order above, and it must match the call in
     * bind exactly. Several parameters share a type, so a misordered call still compiles.
     */
    private DialogOnboardingBinding(MaterialCardView root, MaterialCardView cardView, Guideline guideline, TextView firstText, ImageView firstImage, ImageView secondImage, TextView secondText, TextView thirdText, Button button, TextView fourthText) {
        this.root = root;
        this.cardView = cardView;
        this.guideline = guideline;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.button = button;
        this.fourthText = fourthText;
    }

    public static DialogOnboardingBinding bind(View rootView) {
        // A top-level view that is not a MaterialCardView throws ClassCastException here, before
        // any child lookup runs.
        MaterialCardView cardView = (MaterialCardView) rootView;
        // i is overwritten before each lookup, so when a lookup fails it names the view that
        // failed. If both onboarding_button and onboarding_fourth_text are absent, only
        // onboarding_button is reported because it is checked first.
        int i = R.id.onboarding_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
        if (guideline != null) {
            i = R.id.onboarding_first_text;
            // A view found under this id but of another class fails the cast with
            // ClassCastException instead of reaching the missing-view error.
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (firstText != null) {
                i = R.id.onboarding_first_image;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (firstImage != null) {
                    i = R.id.onboarding_second_image;
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (secondImage != null) {
                        i = R.id.onboarding_second_text;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (secondText != null) {
                            i = R.id.onboarding_third_text;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (thirdText != null) {
                                i = R.id.onboarding_button;
                                Button button = (Button) ViewBindings.findChildViewById(rootView, i);
                                if (button != null) {
                                    i = R.id.onboarding_fourth_text;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (fourthText != null) {
                                        // The card fills both the root and cardView slots.
                                        return new DialogOnboardingBinding(cardView, cardView, guideline, firstText, firstImage, secondImage, secondText, thirdText, button, fourthText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:id/entry name for the
        // exception message. It throws Resources.NotFoundException instead if the id is unknown to
        // the view's resources.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
