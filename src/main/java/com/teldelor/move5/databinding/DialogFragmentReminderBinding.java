package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_fragment_reminder. LegacyMessageDialogManager reads the views by id, so the
 * binding holds none of them.
 */
public abstract class DialogFragmentReminderBinding extends ViewDataBinding {
  protected DialogFragmentReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
