/*
 * Holds the four views of the step-diagnostic info screen as final fields: toolbar, title,
 * scrolling container and HTML body. Its static inflate helpers build the concrete binding through
 * ViewDataBinding.inflateInternal for R.layout.fragment_step_diagnostic_info. The three-argument
 * form passes DataBindingUtil's default component. The four-argument form lets the caller supply
 * the component that the created binding uses to look up binding adapters.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.MoveToolBar;

public abstract class FragmentStepDiagnosticInfoBinding extends androidx.databinding.ViewDataBinding {
  public final LocalizationHTMLTextView contentText;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final MoveToolBar toolBar;

  /**
   * The view arguments come from the subclass, which casts them out of the mapped view array. The
   * base constructor is given the local field count of observed values.
   */
  protected FragmentStepDiagnosticInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalizationHTMLTextView contentText, ScrollView scrollView,
      TextView titleText, MoveToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }

  public static FragmentStepDiagnosticInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStepDiagnosticInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The returned object is whichever subclass inflateInternal creates for this layout resource,
    // typed as this abstract class.
    return ViewDataBinding.<FragmentStepDiagnosticInfoBinding>inflateInternal(inflater, R.layout.fragment_step_diagnostic_info, parent, attachToParent, component);
  }
}
