/*
 * Binds the dialog_fragment_error layout: a LinearLayout root with an error icon, title and
 * message text views, a main action text view, a support text view and two nested LinearLayouts,
 * ctaSubContainer and extraInfoContainer. Both inflate overloads inflate the layout without
 * attaching, add it to parent on request, and pass it to bind. bind checks the seven child ids one
 * after another under the root and builds the binding only when all are present; the first absent
 * id is reported in a NullPointerException carrying its resource name. The views are held in final
 * fields, so a binding never changes which views it points to.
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

/**
 * View binding for dialog_fragment_error: icon, title, message, the main action and the support action.
 */
public final class DialogFragmentErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout ctaSubContainer;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final LinearLayout extraInfoContainer;
    @NonNull
    public final TextView mainActionTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView supportTextView;
    @NonNull
    public final TextView titleTextView;

    private DialogFragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ctaSubContainer, @NonNull ImageView errorIcon, @NonNull LinearLayout extraInfoContainer, @NonNull TextView mainActionTextView, @NonNull TextView messageTextView, @NonNull TextView supportTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.ctaSubContainer = ctaSubContainer;
        this.errorIcon = errorIcon;
        this.extraInfoContainer = extraInfoContainer;
        this.mainActionTextView = mainActionTextView;
        this.messageTextView = messageTextView;
        this.supportTextView = supportTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout root; addView then
        // attaches it, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.dialog_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentErrorBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view.
        int id;
        missingId: {
            // Lookups follow the field order, which is alphabetical by id: ctaSubContainer first,
            // titleTextView last. If errorIcon and titleTextView are both missing, the error names
            // errorIcon only.
            id = R.id.ctaSubContainer;
            LinearLayout ctaSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctaSubContainer == null) {
                break missingId;
            }
            id = R.id.errorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }
            id = R.id.extraInfoContainer;
            LinearLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraInfoContainer == null) {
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
            id = R.id.supportTextView;
            TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
            if (supportTextView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeeded; the root is cast to LinearLayout, so
            // a layout whose root is another type fails here with ClassCastException.
            return new DialogFragmentErrorBinding((LinearLayout) rootView, ctaSubContainer, errorIcon, extraInfoContainer, mainActionTextView, messageTextView, supportTextView, titleTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
