/*
 * Holds the views of a password-change form: two password inputs, each with a label and a
 * visibility icon, plus an error row, a next control and the scrolling root. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and keeps each view in a
 * public final field. No setter or listener is declared, so callers attach text, visibility and
 * click behaviour to the views themselves.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_change_pw. It binds no variables; FragmentChangePwBindingImpl finds each
 * view by id.
 */
public abstract class FragmentChangePwBinding extends ViewDataBinding {
    @NonNull
    public final EditText currentPWEditText;
    @NonNull
    public final TextView currentPWLabel;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final TextView errorTV;
    @NonNull
    public final EditText newPWEditText;
    @NonNull
    public final TextView newPWLabel;
    /**
     * This is a TextView, not a Button, so its click handling comes from whatever listener the
     * caller sets.
     */
    @NonNull
    public final TextView nextBtn;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView showHideCurrentPWImageView;
    @NonNull
    public final ImageView showHideNewPWImageView;

    /**
     * Parameters are assigned to the fields in this exact order. Several share a type (five
     * TextViews, two EditTexts, two ImageViews), so passing two views in the wrong order would
     * still compile and bind the wrong view.
     */
    protected FragmentChangePwBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText currentPWEditText, TextView currentPWLabel, LinearLayout errorLayout,
            TextView errorTV, EditText newPWEditText, TextView newPWLabel, TextView nextBtn,
            ScrollView scrollView, ImageView showHideCurrentPWImageView,
            ImageView showHideNewPWImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPWEditText = currentPWEditText;
        this.currentPWLabel = currentPWLabel;
        this.errorLayout = errorLayout;
        this.errorTV = errorTV;
        this.newPWEditText = newPWEditText;
        this.newPWLabel = newPWLabel;
        this.nextBtn = nextBtn;
        this.scrollView = scrollView;
        this.showHideCurrentPWImageView = showHideCurrentPWImageView;
        this.showHideNewPWImageView = showHideNewPWImageView;
    }
}
