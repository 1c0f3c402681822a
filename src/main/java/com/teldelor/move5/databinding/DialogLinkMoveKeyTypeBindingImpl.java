/*
 * Concrete binding for the activation type picker, which wraps the included title bar binding and
 * forwards the close listener to it. setCloseListener stores the listener, sets bit 0x2 and
 * requests a rebind. executeBindings pushes the listener into the title bar when bit 0x2 or the
 * full-invalidate bit 0x4 is set, then runs the title bar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cascade to titleBar, so the pair behaves as one
 * binding.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.R;

/**
 * Dirty flag bits: 0x1 titleBar changed, 0x2 closeListener set, 0x4 full invalidate.
 */
public class DialogLinkMoveKeyTypeBindingImpl extends DialogLinkMoveKeyTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 the included title bar and 2 the option container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include at root slot 0 fills slot 1 with a binding inflated from dialog_title_bar,
    // matched by the include's tag name.
    sIncludes.setIncludes(0, new String[] {"dialog_title_bar"}, new int[] {1}, new int[] {R.layout.dialog_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.optionContainer, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogLinkMoveKeyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogLinkMoveKeyTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the included title bar, observed as local field 0.
    super(bindingComponent, root, 1
        , (DialogTitleBarBinding) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // Registering titleBar as contained routes its rebind requests through this binding, so its
    // bindings run from executeBindingsOn below.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so all of its bindings re-run on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the title bar counts as pending here, because this binding is the one
    // that executes it.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is titleBar, and fieldId 0 stands for any of its properties. That change sets
    // 0x1, which executeBindings does not test, but the non-zero flag still triggers the pass that
    // runs the title bar.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 11 is the closeListener id, as in the title bar.
    if (11 == variableId) {
      setCloseListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCloseListener(@Nullable View.OnClickListener closeListener) {
    // The field is written before the flag is set, so the pass scheduled by requestRebind reads
    // the new listener.
    this.closeListener = closeListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener closeListener = this.closeListener;
    // Mask 0x6 joins the listener bit 0x2 with the full-invalidate bit 0x4. For example, after
    // only a title bar change (flags 0x1) the listener is not handed over again.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBar.setCloseListener(closeListener);
    }
    // Runs last, so the title bar binds with the listener it was just given.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
