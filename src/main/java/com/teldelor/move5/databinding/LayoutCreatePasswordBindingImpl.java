/*
 * Concrete binding for the create-password form. The public constructor maps the layout into
 * fifteen slots: the root at 0 and fourteen views found by the ids in sViewsWithIds. It then
 * passes those views to the parent in the parent's parameter order and marks the binding dirty. No
 * values are bound, so executeBindings only clears the dirty flag, and setVariable and
 * onFieldChange ignore their input.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LayoutCreatePasswordBindingImpl extends LayoutCreatePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the array slot a view lands in. btnContinue goes to slot 13, and the private
    // constructor passes bindings[13] first because the parent lists btnContinue first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(com.teldelor.move.R.id.tvMessage, 3);
    sViewsWithIds.put(com.teldelor.move.R.id.layoutPassword, 4);
    sViewsWithIds.put(com.teldelor.move.R.id.tilPassword, 5);
    sViewsWithIds.put(com.teldelor.move.R.id.edtPassword, 6);
    sViewsWithIds.put(com.teldelor.move.R.id.imgPasswordShower, 7);
    sViewsWithIds.put(com.teldelor.move.R.id.layoutConfirmPassword, 8);
    sViewsWithIds.put(com.teldelor.move.R.id.tilConfirmPassword, 9);
    sViewsWithIds.put(com.teldelor.move.R.id.edtConfirmPassword, 10);
    sViewsWithIds.put(com.teldelor.move.R.id.tvErrorMessage, 11);
    sViewsWithIds.put(com.teldelor.move.R.id.lnBottom, 12);
    sViewsWithIds.put(com.teldelor.move.R.id.btnContinue, 13);
    sViewsWithIds.put(com.teldelor.move.R.id.btnSkip, 14);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public LayoutCreatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen is one slot for the root plus the fourteen ids mapped above, so indexes 0 to 14 all
    // exist in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[12]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        );
    // Slot 0 is the root layout; its tag is cleared once mapping is done.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and asks for a rebind, so hasPendingBindings is
    // true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
