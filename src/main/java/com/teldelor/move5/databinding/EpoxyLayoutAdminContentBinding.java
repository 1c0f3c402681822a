/*
 * Declares the binding for a row whose single child is a LocalizationHTMLTextView, taking a
 * content string and an AdminContentClickListener as variables. The getters read the fields back.
 * The concrete subclass supplies the setters, which store the values and request a rebind.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.admin.AdminContentClickListener;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class EpoxyLayoutAdminContentBinding extends ViewDataBinding {
  @NonNull
  public final LocalizationHTMLTextView contentView;

  /**
   * Nullable. The implementation passes the currently stored content string to this listener when
   * the row is clicked.
   */
  @Nullable
  protected AdminContentClickListener clickListener;

  @Nullable
  protected String content;

  protected EpoxyLayoutAdminContentBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LocalizationHTMLTextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @Nullable
  public AdminContentClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setClickListener(@Nullable AdminContentClickListener clickListener);

  public abstract void setContent(@Nullable String content);
}
