/*
 * Wraps the payment option dialog layout, whose root is a LinearLayout, as a set of typed
 * references to its views. Callers either use inflate, which creates the layout and hands its root
 * to bind, or call bind directly on a view tree that already exists. bind looks up each child by
 * id and builds a nested DialogTitleBarBinding for the title bar. If any id is not found, bind
 * throws a NullPointerException naming the first missing one, so an instance is only built once
 * every view has been found.
 */
package com.teldelor.move5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public final class DialogPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title bar, looked up under the closeBar id rather than an id matching
   * the field name.
   */
  @NonNull
  public final DialogTitleBarBinding titleBar;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final LocalizationHTMLTextView termsTextView;

  @NonNull
  public final TextView title;

  private DialogPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull DialogTitleBarBinding titleBar, @NonNull ImageView infoImageView,
      @NonNull LinearLayout optionContainer, @NonNull TextView subtitle,
      @NonNull LinearLayout termsContainer, @NonNull LocalizationHTMLTextView termsTextView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.infoImageView = infoImageView;
    this.optionContainer = optionContainer;
    this.subtitle = subtitle;
    this.termsContainer = termsContainer;
    this.termsTextView = termsTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentOptionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, it
    // still holds that view's id for the error message. Views are checked in field order, so only
    // the first missing one is reported; for example, if both subtitle and title are absent, only
    // subtitle is named.
    int id;
    missingId: {
      id = R.id.closeBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is an included layout, so it gets its own binding from the view that was found.
      DialogTitleBarBinding binding_closeBar = DialogTitleBarBinding.bind(titleBar);

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.optionContainer;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      LocalizationHTMLTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException, after every child was already found.
      return new DialogPaymentOptionBinding((LinearLayout) rootView, binding_closeBar, infoImageView,
          optionContainer, subtitle, termsContainer, termsTextView, title);
    }
    // getResourceName turns the numeric id into its full resource name, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters, while attaching is done
    // separately so that bind receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
