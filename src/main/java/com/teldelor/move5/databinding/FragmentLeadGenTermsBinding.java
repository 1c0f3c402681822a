/*
 * Declares the abstract data binding for the lead-gen terms layout, which exposes its scroll view,
 * checkbox and four text views, along with static factories that inflate the layout through
 * ViewDataBinding. No layout variables are declared here, so callers only read these view fields.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.TeldelorScrollView;

public abstract class FragmentLeadGenTermsBinding extends ViewDataBinding {
  public final LocalizationHTMLTextView acceptTitleTextView;

  public final CheckBox checkBox;

  public final TextView confirmTextView;

  public final TextView descriptionTextView;

  public final TeldelorScrollView scrollView;

  public final LocalizationHTMLTextView termsTextView;

  /**
   * Parameters follow this exact order, which differs from the field order. The subclass passes
   * views by array slot in the same order, so changing one without the other assigns views to the
   * wrong fields.
   */
  protected FragmentLeadGenTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizationHTMLTextView acceptTitleTextView, CheckBox checkBox, TextView confirmTextView,
      TextView descriptionTextView, TeldelorScrollView scrollView,
      LocalizationHTMLTextView termsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTitleTextView = acceptTitleTextView;
    this.checkBox = checkBox;
    this.confirmTextView = confirmTextView;
    this.descriptionTextView = descriptionTextView;
    this.scrollView = scrollView;
    this.termsTextView = termsTextView;
  }

  @NonNull
  public static FragmentLeadGenTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeadGenTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lead_gen_terms and returns the binding created for it, cast to this
    // abstract type.
    return (FragmentLeadGenTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lead_gen_terms, root, attachToRoot, component);
  }
}
