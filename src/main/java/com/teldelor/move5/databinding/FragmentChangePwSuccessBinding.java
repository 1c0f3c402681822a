/*
 * Holds the change-password success screen's five views as public final fields. The protected
 * constructor sets them once, after the implementing class has located the views. The local field
 * count goes straight to ViewDataBinding.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangePwSuccessBinding extends ViewDataBinding {
  public final TextView contentTextView;

  public final TextView doneButton;

  public final ImageView imageView;

  public final ScrollView scrollView;

  public final TextView titleTextView;

  protected FragmentChangePwSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView, TextView doneButton, ImageView imageView,
      ScrollView scrollView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.doneButton = doneButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }
}
