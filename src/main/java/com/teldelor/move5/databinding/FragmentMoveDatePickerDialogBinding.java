/*
 * Plain view binding for the date picker dialog layout. bind looks up four required child views by
 * id under the given root and wraps them, together with the root, in a new instance. There is no
 * data binding or rebind step; getRoot returns the root that was passed to bind.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.move.R;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;

public final class FragmentMoveDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizationHTMLTextView closeButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final DatePicker pickerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentMoveDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizationHTMLTextView closeButton, @NonNull TextView okButton,
      @NonNull DatePicker pickerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.pickerView = pickerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveDatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of the labeled block leaves id set to the
    // first view that was not found. The exception then names that resource.
    missingId: {
      id = R.id.closeBtn;
      LocalizationHTMLTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pickerView;
      DatePicker pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new FragmentMoveDatePickerDialogBinding((LinearLayout) rootView, closeButton, okButton,
          pickerView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
