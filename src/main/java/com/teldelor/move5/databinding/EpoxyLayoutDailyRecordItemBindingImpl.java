/*
 * Concrete binding for a daily record row. Each of the five setters stores its value, then the
 * shared changed helper ORs in that value's bit, notifies the property id and requests a rebind.
 * executeBindings swaps the accumulated flags out under the lock and updates only the views whose
 * bit, or the rebind-all bit 0x20, is set. The constructor starts with a full invalidate, so the
 * first pass applies every value, nulls included.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One daily record row: date, step number, unit and source tracker texts, and the row's click
 * listener. Variable ids: date 18, sourceTracker 72, numberString 58, unitString 82,
 * clickListener 10.
 */
public class EpoxyLayoutDailyRecordItemBindingImpl extends EpoxyLayoutDailyRecordItemBinding {
  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): date
      flag 2 (0x4L): numberString
      flag 3 (0x8L): sourceTracker
      flag 4 (0x10L): unitString
      flag 5 (0x20L): rebind all
  */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyLayoutDailyRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No include or id tables are passed, so all five views are found through the tags in the
    // layout, in slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private EpoxyLayoutDailyRecordItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order 1, 4, 2, 3. This order must match the base constructor's
    // parameter order, not the slot numbers.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateView.setTag(null);
    this.numberView.setTag(null);
    this.unitView.setTag(null);
    this.sourceTrackerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x20 instead of OR-ing is enough, because every test in executeBindings includes
      // 0x20.
      mDirtyFlags = 0x20L;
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
    // Any other id returns false and changes nothing. A value of the wrong type for a known id
    // throws ClassCastException at the cast.
    if (10 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (18 == variableId) {
      setDate((String) variable);
    } else if (58 == variableId) {
      setNumberString((String) variable);
    } else if (72 == variableId) {
      setSourceTracker((String) variable);
    } else if (82 == variableId) {
      setUnitString((String) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * The bit is set under the lock before requestRebind, so a pass that is already scheduled still
   * picks up the change. notifyPropertyChanged informs any observers of this binding.
   */
  private void changed(long flag, int variableId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(variableId);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    changed(0x1L, 10);
  }

  @Override
  public void setDate(@Nullable String date) {
    this.date = date;
    changed(0x2L, 18);
  }

  @Override
  public void setNumberString(@Nullable String numberString) {
    this.numberString = numberString;
    changed(0x4L, 58);
  }

  @Override
  public void setSourceTracker(@Nullable String sourceTracker) {
    this.sourceTracker = sourceTracker;
    changed(0x8L, 72);
  }

  @Override
  public void setUnitString(@Nullable String unitString) {
    this.unitString = unitString;
    changed(0x10L, 82);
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
    // Each test pairs one variable's bit with 0x20. For example, after setDate alone the flags are
    // 0x2, so only mask 0x22 matches and only dateView is rewritten.
    if ((dirtyFlags & 0x21L) != 0) {
      // The listener goes on the root, so the whole row reacts to taps; a null value clears it.
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.dateView, date);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.numberView, numberString);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.sourceTrackerView, sourceTracker);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.unitView, unitString);
    }
  }
}
