package com.teldelor.move5.application.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the one-time PIN; accepts at most the PIN's length.
 */
public class PinEntryEditText extends AppCompatEditText {

  public PinEntryEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMaxLength(int maxLength) {
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
  }
}
