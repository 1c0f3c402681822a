/*
 * Declares the binding for a log row with a RelativeLayout container, three header text views and
 * a content text view. The four nullable strings live in protected fields that the getters read
 * back. The setters are abstract; the implementation in this package stores each value and
 * schedules only the matching text view to be rewritten.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutAdminAnalyticsLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView header1View;

  @NonNull
  public final TextView header2View;

  @NonNull
  public final TextView header3View;

  /**
   * Null is allowed for every string, and each field stays null until its setter runs.
   */
  @Nullable
  protected String content;

  @Nullable
  protected String header1;

  @Nullable
  protected String header2;

  @Nullable
  protected String header3;

  protected EpoxyLayoutAdminAnalyticsLogBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView contentView,
      @NonNull TextView header1View, @NonNull TextView header2View, @NonNull TextView header3View,
      @NonNull RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.header1View = header1View;
    this.header2View = header2View;
    this.header3View = header3View;
    this.container = container;
  }

  @Nullable
  public String getContent() {
    return content;
  }

  @Nullable
  public String getHeader1() {
    return header1;
  }

  @Nullable
  public String getHeader2() {
    return header2;
  }

  @Nullable
  public String getHeader3() {
    return header3;
  }

  /**
   * Abstract so the concrete subclass can pair storing the value with marking its dirty bit and
   * requesting a rebind.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setHeader1(@Nullable String header1);

  public abstract void setHeader2(@Nullable String header2);

  public abstract void setHeader3(@Nullable String header3);
}
