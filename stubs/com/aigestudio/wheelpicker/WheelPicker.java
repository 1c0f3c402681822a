/*
 * Stand-in for cn.aigestudio.wheelpicker:WheelPicker (WheelPicker 1.1.3, not served by the
 * registry). It holds the wheel's settings that the app's MinWIdthWheelPicker measures from, as
 * plain view properties; it draws and scrolls nothing.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the wheel's settings as plain fields, each setter asking for a new layout; unlike the
 * library's WheelPicker, which draws its items and scrolls them on touch, this stub draws nothing
 * and handles no touch.
 */
public class WheelPicker extends View {
  private List data = new ArrayList();
  private int maximumWidthTextPosition = -1;
  private String maximumWidthText;
  private int itemTextSize;
  private Typeface typeface;
  private int visibleItemCount = 7;
  private int itemSpace;
  private boolean curved;
  private boolean sameWidth;

  public WheelPicker(Context context) {
    this(context, null);
  }

  public WheelPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public List getData() { return data; }

  public void setData(List data) { this.data = data; requestLayout(); }

  public int getMaximumWidthTextPosition() { return maximumWidthTextPosition; }

  public void setMaximumWidthTextPosition(int position) { maximumWidthTextPosition = position; requestLayout(); }

  public String getMaximumWidthText() { return maximumWidthText; }

  public void setMaximumWidthText(String text) { maximumWidthText = text; requestLayout(); }

  public int getItemTextSize() { return itemTextSize; }

  public void setItemTextSize(int size) { itemTextSize = size; requestLayout(); }

  public Typeface getTypeface() { return typeface; }

  public void setTypeface(Typeface typeface) { this.typeface = typeface; requestLayout(); }

  public int getVisibleItemCount() { return visibleItemCount; }

  public void setVisibleItemCount(int count) { visibleItemCount = count; requestLayout(); }

  public int getItemSpace() { return itemSpace; }

  public void setItemSpace(int space) { itemSpace = space; requestLayout(); }

  public boolean isCurved() { return curved; }

  public void setCurved(boolean curved) { this.curved = curved; requestLayout(); }

  public boolean hasSameWidth() { return sameWidth; }

  public void setSameWidth(boolean sameWidth) { this.sameWidth = sameWidth; requestLayout(); }
}
