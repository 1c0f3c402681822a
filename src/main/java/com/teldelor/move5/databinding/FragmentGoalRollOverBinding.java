/*
 * Finds the dialog button, message text and title text inside a goal roll-over layout and holds
 * them with the root ConstraintLayout. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in turn and either returns a binding with all three or throws, naming
 * the first id not found.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

public final class FragmentGoalRollOverBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView titleTextView;

    private FragmentGoalRollOverBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull Button dialogButton, @NonNull TextView messageTextView,
                                        @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.dialogButton = dialogButton;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGoalRollOverBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root, not the
        // parent. Attaching is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_goal_roll_over, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentGoalRollOverBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view's id for the error message.
        missingId:
        {
            id = R.id.goalRollOverDialogBtn;
            Button dialogButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton == null) {
                break missingId;
            }

            id = R.id.goalRollOverDialogMessageTv;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.goalRollOverDialogTitleTv;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentGoalRollOverBinding((ConstraintLayout) rootView, dialogButton,
                    messageTextView, titleTextView);
        }
        // Turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
