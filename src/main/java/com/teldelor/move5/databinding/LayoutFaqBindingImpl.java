/*
 * Concrete binding for an FAQ entry. The constructor maps three slots with no id map, since
 * sViewsWithIds is null, then flags everything dirty. Each setter stores its value, sets its own
 * dirty bit, notifies observers under the id that setVariable accepts, and requests a rebind.
 * executeBindings then updates only the views whose own bit, or the rebind-all bit, is set.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public class LayoutFaqBindingImpl extends LayoutFaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;

  public LayoutFaqBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutFaqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LocalizationHTMLTextView) bindings[2]
        );
    this.faqTitle.setTag(null);
    this.faqDescription.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Id 25 routes to the description key and id 26 to the title key; any other id is reported as
    // not set.
    if (25 == variableId) {
      setFaqDescKey((String) variable);
    }
    else if (26 == variableId) {
      setFaqTitleKey((LocalizationKey) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFaqDescKey(@Nullable String faqDescKey) {
    this.faqDescKey = faqDescKey;
    synchronized(this) {
      // OR keeps any other pending bit, so setting both keys before a rebind updates both views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setFaqTitleKey(@Nullable LocalizationKey faqTitleKey) {
    this.faqTitleKey = faqTitleKey;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the flags are cleared. A setter running at the same time is either
    // seen now or sets its bit again for the next pass.
    String faqDescKey = this.faqDescKey;
    LocalizationKey faqTitleKey = this.faqTitleKey;
    // Each mask pairs one variable bit with the rebind-all bit 0x4. For example, after only
    // setFaqTitleKey the flags are 0x2, so 0x6 matches and 0x5 does not, and only the title is
    // rewritten.
    long dirtyFlagsOrNot5=dirtyFlags & 0x5L;
    long dirtyFlagsOrNot6=dirtyFlags & 0x6L;
    if (dirtyFlagsOrNot6!= 0) {
      BindingAdaptersKt.setTextKey(this.faqTitle, faqTitleKey);
    }
    if (dirtyFlagsOrNot5 != 0) {
      // The title goes through setTextKey with its key, while the description string is handed to
      // the standard text adapter.
      TextViewBindingAdapter.setText(this.faqDescription, faqDescKey);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): faqDescKey
      flag 1 (0x2L): faqTitleKey
      flag 2 (0x4L): rebind all
    flag mapping end*/
}
