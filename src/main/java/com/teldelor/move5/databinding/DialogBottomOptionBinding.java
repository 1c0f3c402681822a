/*
 * Declares the data binding contract for a bottom option dialog. It holds typed references to an
 * included title bar, a divider, an option container and a title, plus a close listener variable.
 * The subclass in this package implements setCloseListener and performs the rebinding. The static
 * inflate methods go through ViewDataBinding.inflateInternal with the dialog_bottom_option layout.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public abstract class DialogBottomOptionBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBarBinding titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView title;

  /**
   * Protected so the implementing setter can store the listener; getCloseListener reads this field
   * directly and returns null until a listener is set.
   */
  protected View.OnClickListener closeListener;

  protected DialogBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTitleBarBinding titleBar, View divider, LinearLayout optionContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.divider = divider;
    this.optionContainer = optionContainer;
    this.title = title;
  }

  /**
   * Abstract because storing the listener must also mark the binding dirty and schedule a rebind,
   * which the implementing class does.
   */
  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  @Nullable
  public View.OnClickListener getCloseListener() {
    return closeListener;
  }

  @NonNull
  public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The four-argument overload does the work; the three-argument one just supplies
    // DataBindingUtil's default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_option, parent, attachToParent, component);
  }
}
