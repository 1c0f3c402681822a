/*
 * Abstract binding for the version-two login layout. It holds public final references to the
 * twelve views that login code reaches: labels, two input fields, icons, buttons and message
 * texts. The constructor assigns each reference once, in the order the subclass passes them, and
 * hands the component, root and observed-field count to ViewDataBinding. Code reads these fields
 * directly; the binding has no setters or variables.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class FragmentLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final LinearLayout helpingContainer;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView showHidePasswordImageView;

  @NonNull
  public final LocalizationHTMLTextView supportTextView;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * The argument order must match the subclass call exactly. Neighbouring parameters share types
   * (two EditText and several TextView), so a swap would compile but bind the wrong view.
   */
  protected FragmentLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, TextView errorMessageTextView, TextView forgotPasswordTextView,
      LinearLayout helpingContainer, TextView loginButton, EditText passwordEditText,
      TextView passwordLabel, ImageView showHidePasswordImageView,
      LocalizationHTMLTextView supportTextView, EditText usernameEditText,
      TextView usernameLabel, TextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.errorMessageTextView = errorMessageTextView;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.helpingContainer = helpingContainer;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordLabel = passwordLabel;
    this.showHidePasswordImageView = showHidePasswordImageView;
    this.supportTextView = supportTextView;
    this.usernameEditText = usernameEditText;
    this.usernameLabel = usernameLabel;
    this.welcomeTextView = welcomeTextView;
  }
}
