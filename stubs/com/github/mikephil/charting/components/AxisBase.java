/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
  protected IAxisValueFormatter mAxisValueFormatter;
  protected final List<LimitLine> mLimitLines = new ArrayList<>();
  protected boolean mDrawGridLines = true;
  protected boolean mDrawAxisLine = true;
  protected boolean mDrawLabels = true;
  protected int mGridColor = Color.GRAY;
  protected float mGridLineWidth = 1f;
  protected int mAxisLineColor = Color.GRAY;
  protected float mAxisLineWidth = 1f;
  protected float mGranularity = 1f;
  protected Float mAxisMinimum;

  public IAxisValueFormatter getValueFormatter() {
    // Unset, this stub truncates to an int (2.7 gives "2"), whereas the library's default
    // formatter can keep decimals.
    return mAxisValueFormatter != null ? mAxisValueFormatter : (value, axis) -> String.valueOf((int) value);
  }

  public void setValueFormatter(IAxisValueFormatter formatter) { mAxisValueFormatter = formatter; }

  public void addLimitLine(LimitLine line) { mLimitLines.add(line); }

  public void removeAllLimitLines() { mLimitLines.clear(); }

  public List<LimitLine> getLimitLines() { return mLimitLines; }

  public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

  public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

  public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

  public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

  public boolean isDrawLabelsEnabled() { return mDrawLabels; }

  public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

  public void setGridColor(int color) { mGridColor = color; }

  public int getGridColor() { return mGridColor; }

  /**
   * Kept as given, unlike the library, which converts this and the axis line width from dp to
   * pixels.
   */
  public void setGridLineWidth(float width) { mGridLineWidth = width; }

  public float getGridLineWidth() { return mGridLineWidth; }

  public void setAxisLineColor(int color) { mAxisLineColor = color; }

  public int getAxisLineColor() { return mAxisLineColor; }

  public void setAxisLineWidth(float width) { mAxisLineWidth = width; }

  public float getAxisLineWidth() { return mAxisLineWidth; }

  public void setGranularity(float granularity) { mGranularity = granularity; }

  public float getGranularity() { return mGranularity; }

  public void setAxisMinimum(float min) { mAxisMinimum = min; }

  public Float getAxisMinimum() { return mAxisMinimum; }
}
