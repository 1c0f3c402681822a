/*
 * Concrete binding for challenge_completion_common that finds its views through
 * ViewDataBinding.mapBindings, using a table from view id to slot index, and then passes the slots
 * to the parent constructor. The layout binds no variables or observable fields, so the dirty flag
 * only tracks whether a rebind is pending. Construction calls invalidateAll, which sets the flag
 * and requests a rebind, and executeBindings clears the flag without touching any view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;

public class ChallengeCompletionCommonBindingImpl extends ChallengeCompletionCommonBinding {
  /**
   * Left null, so no included-layout bindings are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a binding counts as pending even before invalidateAll
   * runs; each method below reads and writes it inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the ids map to slots 1 through 10, which matches the
    // array size 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.completionCommonScrollView, 1);
    sViewsWithIds.put(R.id.completionCommonEmotionIcon, 2);
    sViewsWithIds.put(R.id.completionCommonTitleTv, 3);
    sViewsWithIds.put(R.id.completionCommonDescriptionTv, 4);
    sViewsWithIds.put(R.id.stepRequirement, 5);
    sViewsWithIds.put(R.id.stepRequirementCheckBox, 6);
    sViewsWithIds.put(R.id.checkInRequirement, 7);
    sViewsWithIds.put(R.id.checkInRequirementCheckBox, 8);
    sViewsWithIds.put(R.id.failReasonArea, 9);
    sViewsWithIds.put(R.id.completionExploreChallengeTv, 10);
  }

  public ChallengeCompletionCommonBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ChallengeCompletionCommonBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The 0 is the local field count, meaning no observable fields are tracked. The slot indexes
    // follow sViewsWithIds, e.g. slot 7 is checkInRequirement and slot 10 is the view with id
    // completionExploreChallengeTv, stored as exploreChallengeText.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ScrollView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (Group) bindings[9]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then tags the root view with this binding so the binding
    // can later be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    // Accepts any variable id and value, stores nothing, and reports the variable as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
