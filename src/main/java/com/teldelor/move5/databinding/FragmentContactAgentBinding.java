/*
 * Holds the contact-agent dialog's three text views and an icon as public final fields. The
 * protected constructor assigns them once, with views the implementing class has located.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactAgentBinding extends ViewDataBinding {
  public final TextView ctaTextView;

  public final TextView descriptionTextView;

  public final ImageView happyIcon;

  public final TextView titleTextView;

  protected FragmentContactAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ctaTextView, TextView descriptionTextView,
      ImageView happyIcon, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaTextView = ctaTextView;
    this.descriptionTextView = descriptionTextView;
    this.happyIcon = happyIcon;
    this.titleTextView = titleTextView;
  }
}
