/*
 * Holds the views of a welcome item layout as final fields: an icon, a title, a message text, and
 * two button containers that each have their own label.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvMessage;

  /**
   * Takes every view already located by the subclass and stores it; the local field count goes
   * straight to the base binding.
   */
  protected LayoutItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button1, LinearLayout button2, ImageView icon, TextView title,
      TextView tvButton1, TextView tvButton2, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.icon = icon;
    this.title = title;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvMessage = tvMessage;
  }
}
