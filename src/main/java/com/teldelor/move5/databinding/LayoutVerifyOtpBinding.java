/*
 * Binding for a one-time-code form. The constructor forwards the root and field count to
 * ViewDataBinding and stores each child in a public final field. The code is typed into a
 * PinEntryEditText, while resend, verify and the countdown are plain TextViews that callers update
 * and wire directly.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move5.application.ui.view.PinEntryEditText;

/**
 * The one-time-code form included by the submit-OTP screen. The root scroll view is exposed as
 * scrollView. It has no variables.
 */
public abstract class LayoutVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final PinEntryEditText otpInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final TextView countdownText;

  /**
   * Six of these parameters are TextViews, so swapping two of them compiles and would route text
   * or clicks to the wrong view. The order must match the assignments below.
   */
  protected LayoutVerifyOtpBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout buttonContainer,
      @NonNull PinEntryEditText otpInput, @NonNull ImageView logoImage,
      @NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull TextView errorText,
      @NonNull TextView messageText, @NonNull TextView resendButton,
      @NonNull TextView verifyButton, @NonNull TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.otpInput = otpInput;
    this.logoImage = logoImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.errorText = errorText;
    this.messageText = messageText;
    this.resendButton = resendButton;
    this.verifyButton = verifyButton;
    this.countdownText = countdownText;
  }
}
