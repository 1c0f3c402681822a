/*
 * Base binding for the submit-OTP screen. It exposes only the binding of its included verify-OTP
 * layout and leaves view mapping and rebinding to the concrete subclass.
 */
package com.teldelor.move5.databinding;

import android.view.View;

public abstract class FragmentSubmitOtpBinding extends androidx.databinding.ViewDataBinding {
  public final LayoutVerifyOtpBinding verifyOtpLayout;

  protected FragmentSubmitOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVerifyOtpBinding verifyOtpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyOtpLayout = verifyOtpLayout;
  }
}
