/*
 * Abstract data-binding holder for a create-password form. The form has two password inputs, each
 * inside its own text input layout and container, plus a visibility toggle image, title, message
 * and error texts, and a bottom row with continue and skip buttons. A subclass finds these
 * fourteen views and passes them, with the binding component, root and observed field count, to
 * the constructor. The constructor stores each one in a public final field. There are no variables
 * or bound expressions here; callers read and drive the views directly.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgPasswordShower;

  @NonNull
  public final RelativeLayout layoutConfirmPassword;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameter order must match the subclass's call: views arrive in field order, so the subclass
   * passes its bindings array indexes out of sequence.
   */
  protected LayoutCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, TextView btnSkip, TextInputEditText edtConfirmPassword,
      TextInputEditText edtPassword, ImageView icon, ImageView imgPasswordShower,
      RelativeLayout layoutConfirmPassword, RelativeLayout layoutPassword, LinearLayout lnBottom,
      TextInputLayout tilConfirmPassword, TextInputLayout tilPassword, TextView title,
      TextView tvErrorMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.icon = icon;
    this.imgPasswordShower = imgPasswordShower;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutPassword = layoutPassword;
    this.lnBottom = lnBottom;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.title = title;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessage = tvMessage;
  }
}
