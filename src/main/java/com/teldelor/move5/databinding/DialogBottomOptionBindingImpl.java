/*
 * Implements the bottom option dialog binding by tracking changes as bits in dirtyFlags and
 * forwarding the close listener to the included title bar. Setting the listener or invalidating
 * sets flags and requests a rebind. executeBindings then takes and clears the flags under the
 * object lock. It pushes the listener down only when the listener flag or the invalidate-all flag
 * is set. The nested title bar is invalidated, observed and executed together with this binding.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldelor.move.R;

public class DialogBottomOptionBindingImpl extends DialogBottomOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Five view slots: 0 is the root, 1 the included title bar, and 2 to 4 the title, divider and
    // option container mapped below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[]{"dialog_title_bar"}, new int[]{1}, new int[]{R.layout.dialog_title_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.appsflyer.R.id.title, 2);
    viewIdMap.put(R.id.divider, 3);
    viewIdMap.put(R.id.optionContainer, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DialogBottomOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  private DialogBottomOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.teldelor.move5.databinding.DialogTitleBarBinding) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    setContainedBinding(this.titleBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; because executeBindings tests the mask 0x6, this bit
        // alone makes the listener be forwarded again.
        this.dirtyFlags = 0x4;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) { 
            return true;
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.teldelor.move5.databinding.DialogTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(DialogTitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 11 is the variable ID for closeListener, the same number passed to notifyPropertyChanged;
    // any other ID returns false to show it was not handled.
    if (11 == variableId) {
      setCloseListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCloseListener(@Nullable View.OnClickListener CloseListener) {
    this.closeListener = CloseListener;
    synchronized(this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change made during this pass sets fresh
      // flags and triggers another pass rather than being lost. Example: after setCloseListener
      // the flags are 0x2, and 0x2 & 0x6 is nonzero, so the listener is forwarded.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener closeListener = this.closeListener;

    if ((dirtyFlags & 0x6) != 0) {
      titleBar.setCloseListener(closeListener);
    }
    // Runs the title bar's own pending bindings in this same pass, so the listener it just
    // received takes effect now.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): closeListener
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
