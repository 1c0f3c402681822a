/*
 * Abstract data-binding holder for an FAQ entry. It holds a title text view and a localisation
 * HTML text view, plus two bound variables: a description key string and a title localisation key.
 * Getters read the protected fields directly, while the abstract setters let the subclass store
 * each value and schedule a rebind.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public abstract class LayoutFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LocalizationHTMLTextView faqDescription;

  protected String faqDescKey;

  protected LocalizationKey faqTitleKey;

  protected LayoutFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqTitle, LocalizationHTMLTextView faqDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTitle = faqTitle;
    this.faqDescription = faqDescription;
  }

  public abstract void setFaqDescKey(@Nullable String faqDescKey);

  @Nullable
  public String getFaqDescKey() {
    return faqDescKey;
  }

  public abstract void setFaqTitleKey(@Nullable LocalizationKey faqTitleKey);

  @Nullable
  public LocalizationKey getFaqTitleKey() {
    return faqTitleKey;
  }
}
