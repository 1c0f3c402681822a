/*
 * Gives typed access to the widgets inside a dialog card layout so callers need not look each one
 * up by id. A caller passes an already inflated view to bind. bind checks nine required child
 * views in a fixed order and either builds the binding or throws, naming the first missing id.
 * Every field is final and set once in the private constructor, so a binding always holds a full
 * set of non-null views. getRoot returns the card itself.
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

public final class DialogDipinBinding implements ViewBinding {
    /**
     * cardView and root hold the same object, the card passed to bind. The card is therefore
     * reachable both as a public field and through getRoot.
     */
    public final MaterialCardView cardView;
    public final Button firstButton;
    public final ImageView firstImage;
    public final TextView firstText;
    public final Guideline guideline;
    private final MaterialCardView root;
    public final Button secondButton;
    public final ImageView secondImage;
    public final TextView secondText;
    public final TextView text;
    public final TextView thirdText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    /**
     * Parameters come in a different order from the field declarations, and arguments are matched
     * by position. Swapping two TextView or ImageView arguments still compiles but wires the wrong
     * widget to a field.
     */
    private DialogDipinBinding(MaterialCardView root, MaterialCardView cardView, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText, TextView thirdText, Button firstButton, Button secondButton, TextView text, Guideline guideline) {
        this.root = root;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.text = text;
        this.guideline = guideline;
    }

    public static DialogDipinBinding bind(View rootView) {
        // The cast throws ClassCastException when the layout's top-level view is not a
        // MaterialCardView, before any child is checked.
        MaterialCardView cardView = (MaterialCardView) rootView;
        // i always holds the id of the most recent lookup, so when the chain stops at a null
        // result the code after it can report which view was absent. Only the first absent view in
        // this order is reported.
        int i = R.id.dipin_first_image;
        // findChildViewById returns null when no view below rootView carries the id. Each found
        // view is cast to its expected widget class, so an id on the wrong widget type throws
        // ClassCastException rather than the NullPointerException below.
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (firstImage != null) {
            i = R.id.dipin_second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (secondImage != null) {
                i = R.id.dipin_first_text;
                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (firstText != null) {
                    i = R.id.dipin_second_text;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (secondText != null) {
                        i = R.id.dipin_third_text;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (thirdText != null) {
                            i = R.id.dipin_first_button;
                            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, i);
                            if (firstButton != null) {
                                i = R.id.dipin_second_button;
                                Button secondButton = (Button) ViewBindings.findChildViewById(rootView, i);
                                if (secondButton != null) {
                                    i = R.id.dipin_text;
                                    TextView text = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (text != null) {
                                        i = R.id.dipin_guideline;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                        if (guideline != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // card goes in twice, as root and as cardView.
                                            return new DialogDipinBinding(cardView, cardView, firstImage, secondImage, firstText, secondText, thirdText, firstButton, secondButton, text, guideline);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if dipin_second_image is absent,
        // i still equals R.id.dipin_second_image, getResourceName gives its full name in
        // package:id/entry form, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
