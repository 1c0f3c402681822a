/*
 * Declares the diagnostic submission form's views and how to inflate the form's layout. The views
 * are its labels, text inputs, checkbox, terms text and toolbar. Each field is final and set once
 * by the protected constructor. The one-argument inflate supplies DataBindingUtil's default
 * component. Both overloads reach ViewDataBinding.inflateInternal with no parent and attachToRoot
 * false.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.MoveToolBar;

public abstract class FragmentDiagnosticInAppFormBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final EditText contactET;

  public final TextView contactQuestionTextView;

  public final TextView headerTextView;

  public final LocalizationHTMLTextView termsTextView;

  public final EditText messageET;

  public final TextView messageQuestionTextView;

  public final EditText nameET;

  public final TextView nameQuestionTextView;

  public final ScrollView scrollView;

  public final TextView submitTextView;

  public final MoveToolBar toolBar;

  protected FragmentDiagnosticInAppFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, EditText contactET,
      TextView contactQuestionTextView, TextView headerTextView,
      LocalizationHTMLTextView termsTextView, EditText messageET,
      TextView messageQuestionTextView, EditText nameET, TextView nameQuestionTextView,
      ScrollView scrollView, TextView submitTextView, MoveToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contactET = contactET;
    this.contactQuestionTextView = contactQuestionTextView;
    this.headerTextView = headerTextView;
    this.termsTextView = termsTextView;
    this.messageET = messageET;
    this.messageQuestionTextView = messageQuestionTextView;
    this.nameET = nameET;
    this.nameQuestionTextView = nameQuestionTextView;
    this.scrollView = scrollView;
    this.submitTextView = submitTextView;
    this.toolBar = toolBar;
  }

  public static FragmentDiagnosticInAppFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiagnosticInAppFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no parent
    // layout parameters; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentDiagnosticInAppFormBinding>inflateInternal(inflater, R.layout.fragment_diagnostic_in_app_form, null, false, component);
  }
}
