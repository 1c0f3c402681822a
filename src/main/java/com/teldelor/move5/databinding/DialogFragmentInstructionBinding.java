/*
 * Binds the dialog_fragment_instruction layout: a LinearLayout root with title and message text
 * views and two action text views, main and cancel. inflate inflates the layout unattached, adds
 * it to parent when asked, and passes it to bind, which looks up cancelActionTextView,
 * mainActionTextView, messageTextView and titleTextView in that order and returns a binding only
 * if all four exist. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;

/**
 * View binding for dialog_fragment_instruction with its title, message, main and cancel actions.
 */
public final class DialogFragmentInstructionBinding implements ViewBinding {
    @NonNull
    public final TextView cancelActionTextView;
    @NonNull
    public final TextView mainActionTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    private final LinearLayout rootView;

    private DialogFragmentInstructionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelActionTextView, @NonNull TextView mainActionTextView, @NonNull TextView messageTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelActionTextView = cancelActionTextView;
        this.mainActionTextView = mainActionTextView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching happens below so that bind still
        // receives the layout root rather than the parent. Passing attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentInstructionBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view.
        int id;
        missingId: {
            // If, say, messageTextView and titleTextView are both missing, the break happens at
            // messageTextView, so only that name appears in the exception.
            id = R.id.cancelActionTextView;
            TextView cancelActionTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelActionTextView == null) {
                break missingId;
            }
            id = R.id.mainActionTextView;
            TextView mainActionTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainActionTextView == null) {
                break missingId;
            }
            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, and the four text views are passed in the same
            // order as the constructor parameters.
            return new DialogFragmentInstructionBinding((LinearLayout) rootView, cancelActionTextView, mainActionTextView, messageTextView, titleTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
