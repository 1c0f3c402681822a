/*
 * Declares the abstract data binding for the link-move-key layout. It holds twenty views passed in
 * by a subclass and three nullable layout variables, and offers static factories that inflate the
 * layout. Getters read the protected m-prefixed fields, while writing them is left to the
 * subclass's abstract setters. The constructor takes the views in a fixed order that differs from
 * the field declaration order, so the subclass must pass them exactly in parameter order.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.TeldelorScrollView;

public abstract class FragmentLinkMoveKeyBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final LinearLayout keyLayout;

  public final EditText keyEditText;

  public final LocalizationHTMLTextView introTextView;

  public final TextView labelTextView;

  public final TextView descriptionTextView;

  public final ConstraintLayout contentLayout;

  public final LocalizationHTMLTextView linkTextView;

  public final TextView statusTextView;

  public final TextView hintTextView;

  public final TextView errorTextView;

  public final ImageView errorIndicatorView;

  public final TextView captionTextView;

  public final TeldelorScrollView scrollView;

  public final CheckBox termsCheckBox;

  public final CheckBox confirmCheckBox;

  public final LocalizationHTMLTextView termsTextView;

  public final LocalizationHTMLTextView privacyTextView;

  public final TextView actionTextView;

  public final LinearLayout footerLayout;

  /**
   * Backing value for the isMoveKey variable. It is a boxed Boolean, so it may be null as well as
   * true or false, and it stays null unless a subclass assigns it.
   */
  protected Boolean mIsMoveKey;

  protected String mActivateType;

  protected String mActivateHint;

  @Nullable
  public Boolean getIsMoveKey() {
    return mIsMoveKey;
  }

  /**
   * Declared abstract so the subclass decides how the value is stored and applied; getIsMoveKey
   * only reads mIsMoveKey, so it reflects whatever the subclass writes there.
   */
  public abstract void setIsMoveKey(@Nullable Boolean isMoveKey);

  @Nullable
  public String getActivateType() {
    return mActivateType;
  }

  /**
   * Same contract as setIsMoveKey: getActivateType returns mActivateType as the subclass leaves
   * it, which is null by default.
   */
  public abstract void setActivateType(@Nullable String activateType);

  @Nullable
  public String getActivateHint() {
    return mActivateHint;
  }

  public abstract void setActivateHint(@Nullable String activateHint);

  /**
   * Positions matter: introTextView comes first here but is declared fourth among the fields, and
   * keyEditText is ninth here. Passing two same-typed views in swapped order compiles but binds
   * the wrong views.
   */
  protected FragmentLinkMoveKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizationHTMLTextView introTextView, LinearLayout keyLayout, TextView labelTextView,
      TextView descriptionTextView, ConstraintLayout contentLayout,
      LocalizationHTMLTextView linkTextView, TextView statusTextView, TextView hintTextView,
      EditText keyEditText, TextView errorTextView, ImageView errorIndicatorView,
      TextView captionTextView, ConstraintLayout bottomLayout, TeldelorScrollView scrollView,
      CheckBox termsCheckBox, CheckBox confirmCheckBox, LocalizationHTMLTextView termsTextView,
      LocalizationHTMLTextView privacyTextView, TextView actionTextView,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introTextView = introTextView;
    this.keyLayout = keyLayout;
    this.labelTextView = labelTextView;
    this.descriptionTextView = descriptionTextView;
    this.contentLayout = contentLayout;
    this.linkTextView = linkTextView;
    this.statusTextView = statusTextView;
    this.hintTextView = hintTextView;
    this.keyEditText = keyEditText;
    this.errorTextView = errorTextView;
    this.errorIndicatorView = errorIndicatorView;
    this.captionTextView = captionTextView;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.termsCheckBox = termsCheckBox;
    this.confirmCheckBox = confirmCheckBox;
    this.termsTextView = termsTextView;
    this.privacyTextView = privacyTextView;
    this.actionTextView = actionTextView;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static FragmentLinkMoveKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; callers can pass one explicitly through the other
    // overload to override it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinkMoveKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_link_move_key and casts the binding created for it to this abstract type.
    return (FragmentLinkMoveKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_move_key, root, attachToRoot, component);
  }
}
