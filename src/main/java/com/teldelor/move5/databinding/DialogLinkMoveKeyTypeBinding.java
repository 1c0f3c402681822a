package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activation type picker. closeListener is handed on to the included title bar's
 * close icon; optionContainer receives one row per option.
 */
public abstract class DialogLinkMoveKeyTypeBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout optionContainer;

  protected View.OnClickListener closeListener;

  protected DialogLinkMoveKeyTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogTitleBarBinding titleBar, LinearLayout optionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.optionContainer = optionContainer;
  }

  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  @Nullable
  public View.OnClickListener getCloseListener() {
    return closeListener;
  }
}
