/*
 * View binding for a five-step progress item: a ConstraintLayout root holding five progress bars,
 * five labels and five tick icons, each numbered 1 to 5. inflate creates the view from its layout
 * without attaching it, optionally adds it to the parent, and calls bind. bind looks up all
 * fifteen children in a fixed order: progress bars first, then labels, then ticks. It throws a
 * NullPointerException naming the first missing one, and builds the binding only when all fifteen
 * are found. The fields then stay fixed for the life of the binding.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class ItemSelfChallangeProgressBinding implements ViewBinding {

    /**
     * Labels come from the layout ids text1 to text5, so labelN is the view with id textN.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    /**
     * Progress bars come from ids progress1 to progress5; progressBarN holds the view with id
     * progressN.
     */
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBar4;
    public final ProgressBar progressBar5;
    /**
     * Tick icons come from ids tick1 to tick5, in the same numbering.
     */
    public final ImageView tickIcon1;
    public final ImageView tickIcon2;
    public final ImageView tickIcon3;
    public final ImageView tickIcon4;
    public final ImageView tickIcon5;
    /**
     * Root of the item, the same view that bind cast and searched.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters run progress bars, then labels, then ticks, each group in order 1 to 5, matching
     * the order in which bind finds them. Swapping two of the same type would compile but bind the
     * wrong views.
     */
    private ItemSelfChallangeProgressBinding(@NonNull final ConstraintLayout rootView, @NonNull final ProgressBar progressBar1, @NonNull final ProgressBar progressBar2, @NonNull final ProgressBar progressBar3, @NonNull final ProgressBar progressBar4, @NonNull final ProgressBar progressBar5, @NonNull final TextView label1, @NonNull final TextView label2, @NonNull final TextView label3, @NonNull final TextView label4, @NonNull final TextView label5, @NonNull final ImageView tickIcon1, @NonNull final ImageView tickIcon2, @NonNull final ImageView tickIcon3, @NonNull final ImageView tickIcon4, @NonNull final ImageView tickIcon5) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.tickIcon1 = tickIcon1;
        this.tickIcon2 = tickIcon2;
        this.tickIcon3 = tickIcon3;
        this.tickIcon4 = tickIcon4;
        this.tickIcon5 = tickIcon5;
    }

    @NonNull
    public static ItemSelfChallangeProgressBinding bind(@NonNull final View view) {
        // findChildViewById searches the children of view, so the view passed in must be the
        // inflated item itself.
        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress1);
        if (progressBar != null) {
            final ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress2);
            if (progressBar2 != null) {
                final ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress3);
                if (progressBar3 != null) {
                    final ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress4);
                    if (progressBar4 != null) {
                        final ProgressBar progressBar5 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress5);
                        if (progressBar5 != null) {
                            // Labels are checked only after all five progress bars exist.
                            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text1);
                            if (textView != null) {
                                // The text2 id comes from a library's R class rather than the
                                // app's, unlike text1 and text3 to text5. The layout must declare
                                // that same id for this lookup to succeed.
                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.text2);
                                if (textView2 != null) {
                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text3);
                                    if (textView3 != null) {
                                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text4);
                                        if (textView4 != null) {
                                            final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text5);
                                            if (textView5 != null) {
                                                // All progress bars and labels have been found by
                                                // this point; the tick icons are checked last.
                                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tick1);
                                                if (imageView != null) {
                                                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.tick2);
                                                    if (imageView2 != null) {
                                                        final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.tick3);
                                                        if (imageView3 != null) {
                                                            final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.tick4);
                                                            if (imageView4 != null) {
                                                                final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.tick5);
                                                                if (imageView5 != null) {
                                                                    // The root is cast to ConstraintLayout and each
                                                                    // child to its expected widget type. A mismatch
                                                                    // throws ClassCastException instead of the
                                                                    // missing-view error.
                                                                    return new ItemSelfChallangeProgressBinding((ConstraintLayout) view, progressBar, progressBar2, progressBar3, progressBar4, progressBar5, textView, textView2, textView3, textView4, textView5, imageView, imageView2, imageView3, imageView4, imageView5);
                                                                }
                                                                // Fourteen lookups succeeded before this one, so
                                                                // tick5 is the only view reported here.
                                                                throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.tick5))));
                                                            } else {
                                                                throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.tick4))));
                                                            }
                                                        } else {
                                                            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.tick3))));
                                                        }
                                                    } else {
                                                        throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.tick2))));
                                                    }
                                                } else {
                                                    throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.tick1))));
                                                }
                                            } else {
                                                throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.text5))));
                                            }
                                        } else {
                                            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.text4))));
                                        }
                                    } else {
                                        throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.text3))));
                                    }
                                } else {
                                    // The name is resolved through the same library id used in the
                                    // lookup, so the message matches the id that was actually
                                    // searched.
                                    throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(com.appsflyer.R.id.text2))));
                                }
                            } else {
                                throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.text1))));
                            }
                        } else {
                            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.progress5))));
                        }
                    } else {
                        throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.progress4))));
                    }
                } else {
                    throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.progress3))));
                }
            } else {
                throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.progress2))));
            }
        } else {
            // The first check failed, so no other view was examined.
            throw new NullPointerException((String.valueOf("Missing required view with ID: ").concat(view.getResources().getResourceName(R.id.progress1))));
        }
    }

    /**
     * Builds a detached item when b is false, leaving the caller to add it to a parent.
     */
    @NonNull
    public static ItemSelfChallangeProgressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so the parent only provides layout params. The manual add below
        // runs only when b is true, and then requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.item_self_challange_progress, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // bind runs after any add, so when b is true a missing child throws only after the view is
        // already in the parent.
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received and cast.
        return this.rootView;
    }
}
