/*
 * Concrete footer binding. setMessage stores the string, sets flag 0x1, notifies id 55 and
 * requests a rebind. executeBindings then writes the stored message into messageView when 0x1 or
 * the rebind-all bit 0x2 is set. The constructor maps the root and the message view, clears their
 * tags and starts with a full invalidate, so the first pass always sets the text.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the message variable (id 55) to the text of messageView.
 */
public class EpoxyLayoutDeviceItemFooterBindingImpl extends EpoxyLayoutDeviceItemFooterBinding {
  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): message, flag 1 (0x2L): rebind all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyLayoutDeviceItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private EpoxyLayoutDeviceItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and leaves the message unchanged.
    if (55 == variableId) {
      setMessage((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.mMessage = message;
    // The flag is set after the field, so the scheduled pass sees the new message.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 matches a message change or a full invalidate. A null message is still passed to
    // the view.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.messageView, mMessage);
    }
  }
}
