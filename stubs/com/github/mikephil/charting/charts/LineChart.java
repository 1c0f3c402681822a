/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Only placed in layouts by the app; it holds no data and draws nothing. */
public class LineChart extends View {
  public LineChart(Context context) { super(context); }

  public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

  public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
