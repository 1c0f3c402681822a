/*
 * Declares the binding for an information row with a title text view and a content text view,
 * taking a click listener, a content string and a title string as variables. The getters return
 * the m-prefixed fields. The abstract setters leave storing values and scheduling view updates to
 * a concrete subclass.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.admin.AdminInformationClickListener;

public abstract class EpoxyLayoutAdminInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * All three variable fields start null and are set through the subclass setters.
   */
  @Nullable
  protected AdminInformationClickListener mClickListener;

  @Nullable
  protected String mContent;

  @Nullable
  protected String mTitle;

  /**
   * The constructor takes titleView before contentView, so a subclass passing mapped views must
   * keep that order.
   */
  protected EpoxyLayoutAdminInformationBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView titleView,
      @NonNull TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @Nullable
  public AdminInformationClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickListener(@Nullable AdminInformationClickListener clickListener);

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);
}
