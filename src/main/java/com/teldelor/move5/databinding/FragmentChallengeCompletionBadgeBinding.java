/*
 * Looks up the challenge completion badge screen's views by id and keeps them as final fields for
 * direct access. bind checks each required child in a fixed order, fails on the first one missing,
 * and wraps the see-detail section in its own binding. inflate creates the layout and then calls
 * bind. getRoot returns the ConstraintLayout that was given to bind.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class FragmentChallengeCompletionBadgeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView completionBadgeCardNameTv;

    @NonNull
    public final TextView completionBadgeCardTitleTv;

    @NonNull
    public final CardView completionBadgeCardView;

    @NonNull
    public final ConstraintLayout completionBadgeContainer;

    @NonNull
    public final ImageView completionBadgeImage;

    @NonNull
    public final ScrollView completionBadgeScrollView;

    @NonNull
    public final TextView completionBadgeTitleTv;

    @NonNull
    public final ChallengeCompletionSeeDetailBinding seeDetailSection;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private FragmentChallengeCompletionBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView completionBadgeCardNameTv, @NonNull TextView completionBadgeCardTitleTv, @NonNull CardView completionBadgeCardView, @NonNull ConstraintLayout completionBadgeContainer, @NonNull ImageView completionBadgeImage, @NonNull ScrollView completionBadgeScrollView, @NonNull TextView completionBadgeTitleTv, @NonNull ChallengeCompletionSeeDetailBinding seeDetailSection) {
        this.rootView = rootView;
        this.completionBadgeCardNameTv = completionBadgeCardNameTv;
        this.completionBadgeCardTitleTv = completionBadgeCardTitleTv;
        this.completionBadgeCardView = completionBadgeCardView;
        this.completionBadgeContainer = completionBadgeContainer;
        this.completionBadgeImage = completionBadgeImage;
        this.completionBadgeScrollView = completionBadgeScrollView;
        this.completionBadgeTitleTv = completionBadgeTitleTv;
        this.seeDetailSection = seeDetailSection;
    }

    @NonNull
    public static FragmentChallengeCompletionBadgeBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception after the nested
        // checks names the first view that was missing.
        int i = R.id.completionBadgeCardNameTv;
        TextView completionBadgeCardNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.completionBadgeCardNameTv);
        if (completionBadgeCardNameTv != null) {
            i = R.id.completionBadgeCardTitleTv;
            TextView completionBadgeCardTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.completionBadgeCardTitleTv);
            if (completionBadgeCardTitleTv != null) {
                i = R.id.completionBadgeCardView;
                CardView completionBadgeCardView = (CardView) ViewBindings.findChildViewById(view, R.id.completionBadgeCardView);
                if (completionBadgeCardView != null) {
                    i = R.id.completionBadgeContainer;
                    ConstraintLayout completionBadgeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.completionBadgeContainer);
                    if (completionBadgeContainer != null) {
                        i = R.id.completionBadgeImage;
                        ImageView completionBadgeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.completionBadgeImage);
                        if (completionBadgeImage != null) {
                            i = R.id.completionBadgeScrollView;
                            ScrollView completionBadgeScrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.completionBadgeScrollView);
                            if (completionBadgeScrollView != null) {
                                i = R.id.completionBadgeTitleTv;
                                TextView completionBadgeTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.completionBadgeTitleTv);
                                if (completionBadgeTitleTv != null) {
                                    i = R.id.seeDetailSection;
                                    // Looked up as a plain View and then passed to
                                    // ChallengeCompletionSeeDetailBinding.bind, which finds that
                                    // section's own children inside it.
                                    View seeDetailSection = ViewBindings.findChildViewById(view, R.id.seeDetailSection);
                                    if (seeDetailSection != null) {
                                        // The root is cast to ConstraintLayout, so binding a root
                                        // of any other type throws ClassCastException.
                                        return new FragmentChallengeCompletionBadgeBinding((ConstraintLayout) view, completionBadgeCardNameTv, completionBadgeCardTitleTv, completionBadgeCardView, completionBadgeContainer, completionBadgeImage, completionBadgeScrollView, completionBadgeTitleTv, ChallengeCompletionSeeDetailBinding.bind(seeDetailSection));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if completionBadgeImage is absent, i
        // was set to its id just before, so the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentChallengeCompletionBadgeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated with attach set to false so the inflated root itself is returned. With true,
        // inflate would return the parent and bind would search the wrong view, so attaching is
        // done by hand below.
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_completion_badge, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        // A layout missing any required id fails here with the NullPointerException thrown by
        // bind.
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
