/*
 * Abstract binding for the dialog title bar. It holds the close icon and a close listener, and
 * leaves the setter that applies the listener to the implementation. The static bind methods
 * attach to an already inflated view through ViewDataBinding.bind with layout dialog_title_bar;
 * the one-argument form uses the default component. The intro dialog reaches this type as an
 * include, and the survey dialog binding calls bind.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class DialogTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  protected View.OnClickListener mCloseListener;

  protected DialogTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
  }

  @Nullable
  public View.OnClickListener getCloseListener() {
    return mCloseListener;
  }

  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  public static DialogTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTitleBarBinding) ViewDataBinding.bind(component, view, R.layout.dialog_title_bar);
  }
}
