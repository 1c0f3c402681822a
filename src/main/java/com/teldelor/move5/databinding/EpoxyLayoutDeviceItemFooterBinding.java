/*
 * Declares the wearable list footer binding, which exposes messageView and keeps the last message
 * string. The concrete subclass writes that string to the view on rebind, and getMessage returns
 * it, which is null until set.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Footer note under the wearable list; its text is the message variable.
 */
public abstract class EpoxyLayoutDeviceItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @Nullable
  protected String mMessage;

  protected EpoxyLayoutDeviceItemFooterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }
}
