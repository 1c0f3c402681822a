package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

/**
 * Binding for the skip confirmation content that LinkMoveKeySkipDialog adds to its bottom dialog.
 * It binds no variables.
 */
public abstract class DialogLinkMoveKeySkipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelActionTextView;

  @NonNull
  public final TextView confirmActionTextView;

  protected DialogLinkMoveKeySkipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelActionTextView, TextView confirmActionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelActionTextView = cancelActionTextView;
    this.confirmActionTextView = confirmActionTextView;
  }

  @NonNull
  public static DialogLinkMoveKeySkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLinkMoveKeySkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller adds getRoot() to its container.
    return ViewDataBinding.<DialogLinkMoveKeySkipBinding>inflateInternal(inflater, R.layout.dialog_link_move_key_skip, null, false, component);
  }
}
