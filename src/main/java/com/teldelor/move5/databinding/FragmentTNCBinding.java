/*
 * Base binding for the terms screen. It exposes the title, description and button text views and
 * holds the view model that drives them. setViewModel is left to the subclass, which also
 * schedules the rebind. getViewModel returns whatever model was last stored, which may be null.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.teldelor.newmove.fragment.tnc.TNCViewModel;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class FragmentTNCBinding extends androidx.databinding.ViewDataBinding {
  public final LocalizationHTMLTextView descText;

  public final TextView buttonText;

  public final LocalizationHTMLTextView titleText;

  protected TNCViewModel mViewModel;

  protected FragmentTNCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizationHTMLTextView descText, TextView buttonText, LocalizationHTMLTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.buttonText = buttonText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable TNCViewModel viewModel);

  @Nullable
  public TNCViewModel getViewModel() {
    return mViewModel;
  }
}
