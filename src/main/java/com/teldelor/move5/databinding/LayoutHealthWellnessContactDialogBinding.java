/*
 * Abstract data-binding holder for a health and wellness contact dialog. It holds a title, an
 * icon, a spacer, a localisation HTML message view and a nested title bar binding, plus close and
 * confirm click listeners stored by the subclass's setters. The inflate overloads build it from
 * the layout resource with no parent and no attachment, so the caller must add the root to a
 * dialog or parent itself. The one-argument form uses the default binding component.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class LayoutHealthWellnessContactDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final DialogTitleBarBinding titleBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LocalizationHTMLTextView message;

  protected View.OnClickListener closeListener;

  protected View.OnClickListener confirmListener;

  protected LayoutHealthWellnessContactDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, DialogTitleBarBinding titleBar, ImageView icon,
      Space spacer, LocalizationHTMLTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleBar = titleBar;
    this.icon = icon;
    this.spacer = spacer;
    this.message = message;
  }

  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  @Nullable
  public View.OnClickListener getCloseListener() {
    return closeListener;
  }

  public abstract void setConfirmListener(@Nullable View.OnClickListener confirmListener);

  @Nullable
  public View.OnClickListener getConfirmListener() {
    return confirmListener;
  }

  @NonNull
  public static LayoutHealthWellnessContactDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both overloads end in the same inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHealthWellnessContactDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment; the result is cast to this abstract type.
    return (LayoutHealthWellnessContactDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_health_wellness_contact_dialog, null, false, component);
  }
}
