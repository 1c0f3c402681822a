/*
 * Concrete wearable row binding. setViewModel and setWearable store their value, set bits 0x1 and
 * 0x2, notify ids 84 and 85 and request a rebind. executeBindings installs the single fixed click
 * listener on a full invalidate (0x4), and rewrites the name and icon when the wearable or 0x4 has
 * changed. A view model change alone rebinds nothing, because the listener reads mViewModel at tap
 * time.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel;
import com.teldelor.newmove.fragment.model.Wearable;

/**
 * Variable ids: viewModel 84, wearable 85. The name is the wearable's display name, else its name;
 * the icon is its iconResId when set.
 */
public class EpoxyLayoutDeviceItemLayoutBindingImpl extends EpoxyLayoutDeviceItemLayoutBinding {
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once per binding. It reads both fields when tapped rather than when bound, so later
   * setters take effect without resetting the listener. A tap while either value is null does
   * nothing.
   */
  @NonNull
  private final View.OnClickListener mboundView0OnClick = view -> {
    WearableSelectionViewModel viewModel = mViewModel;
    Wearable wearable = mWearable;
    if (viewModel != null && wearable != null) {
      viewModel.selectWearable(wearable);
    }
  };

  // flag 0 (0x1L): viewModel, flag 1 (0x2L): wearable, flag 2 (0x4L): rebind all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EpoxyLayoutDeviceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private EpoxyLayoutDeviceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false. A value of the wrong type for a known id throws ClassCastException
    // at the cast.
    if (84 == variableId) {
      setViewModel((WearableSelectionViewModel) variable);
    } else if (85 == variableId) {
      setWearable((Wearable) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable WearableSelectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setWearable(@Nullable Wearable wearable) {
    this.mWearable = wearable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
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
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full invalidate, because the listener object itself never changes.
      this.mboundView0.setOnClickListener(mboundView0OnClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      Wearable wearable = mWearable;
      // Both values stay null when there is no wearable, which clears the name text and the icon.
      String name = null;
      Integer iconResId = null;
      if (wearable != null) {
        // The display name wins when it is non-null. For example, a wearable with display name
        // null and name "A" shows "A".
        name = wearable.getDisplayName() != null ? wearable.getDisplayName() : wearable.getName();
        iconResId = wearable.getIconResId();
      }
      TextViewBindingAdapter.setText(this.nameView, name);
      // Without an iconResId the image is cleared, so the view does not keep an icon from an
      // earlier wearable.
      if (iconResId != null) {
        this.iconView.setImageResource(iconResId);
      } else {
        this.iconView.setImageDrawable(null);
      }
    }
  }
}
