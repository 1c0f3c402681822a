/*
 * Binding for an email entry form built on Material's TextInputLayout. The constructor forwards
 * the root and field count to ViewDataBinding and keeps every child view in a public final field.
 * Typed text is read from emailInput, while emailInputLayout gives access to the wrapper's own
 * hint and error features, next to the separate errorText and errorIcon row.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The verify-email form included by the verify-email screens: logo, title, two messages, the email
 * field, an error row and the continue button. It has no variables.
 */
public abstract class LayoutVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageView logoImage;

  /**
   * In Material text fields this wrapper is the parent of emailInput: one reference points at the
   * decorated wrapper and the other at the editable text.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView secondMessageText;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Four TextView parameters follow each other here, and two ImageViews bracket the list. An
   * out-of-order call compiles, so callers must keep this order to match the assignments below.
   */
  protected LayoutVerifyEmailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText emailInput, @NonNull ImageView logoImage,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView titleText,
      @NonNull TextView continueButton, @NonNull TextView errorText, @NonNull TextView messageText,
      @NonNull TextView secondMessageText, @NonNull ImageView errorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.logoImage = logoImage;
    this.emailInputLayout = emailInputLayout;
    this.titleText = titleText;
    this.continueButton = continueButton;
    this.errorText = errorText;
    this.messageText = messageText;
    this.secondMessageText = secondMessageText;
    this.errorIcon = errorIcon;
  }
}
