/*
 * Concrete title row binding. setTitleString stores the string, sets flag 0x1, notifies id 79 and
 * requests a rebind. executeBindings then copies the stored value into titleView when 0x1 or the
 * rebind-all bit 0x2 is set. The constructor maps the root and the title view, clears their tags
 * and starts with a full invalidate, so the first pass always writes the text.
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
 * Binds the titleString variable (id 79) to the text of titleView.
 */
public class EpoxyLayoutDailyStepTitleBindingImpl extends EpoxyLayoutDailyStepTitleBinding {
  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): titleString, flag 1 (0x2L): rebind all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyLayoutDailyStepTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private EpoxyLayoutDailyStepTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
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
    // Any other id returns false and leaves the title unchanged.
    if (79 == variableId) {
      setTitleString((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitleString(@Nullable String titleString) {
    this.mTitleString = titleString;
    // The field is written before the flag, so the pass scheduled by requestRebind reads the new
    // value.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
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
    // Mask 0x3 matches either a titleString change or a full invalidate. The value is passed on
    // even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, mTitleString);
    }
  }
}
