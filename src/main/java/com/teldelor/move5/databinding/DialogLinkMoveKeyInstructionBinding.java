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
 * Binding for the Move Key instruction content that LinkMoveKeyInstructionDialogFragment adds to
 * its bottom dialog. It binds no variables.
 */
public abstract class DialogLinkMoveKeyInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextView;

  protected DialogLinkMoveKeyInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
  }

  @NonNull
  public static DialogLinkMoveKeyInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLinkMoveKeyInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller adds getRoot() to its container.
    return ViewDataBinding.<DialogLinkMoveKeyInstructionBinding>inflateInternal(inflater, R.layout.dialog_link_move_key_instruction, null, false, component);
  }
}
