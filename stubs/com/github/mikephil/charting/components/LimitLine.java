/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/** A horizontal line at value [limit], with an optional label. */
public class LimitLine extends ComponentBase {
  private final float mLimit;
  private final String mLabel;
  private float mLineWidth = 2f;
  private int mLineColor = Color.rgb(237, 91, 91);
  private DashPathEffect mDashPathEffect;
  private Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;

  public LimitLine(float limit, String label) {
    mLimit = limit;
    mLabel = label;
  }

  public float getLimit() { return mLimit; }

  public String getLabel() { return mLabel; }

  public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width))); }

  public float getLineWidth() { return mLineWidth; }

  public void setLineColor(int color) { mLineColor = color; }

  public int getLineColor() { return mLineColor; }

  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    mDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public DashPathEffect getDashPathEffect() { return mDashPathEffect; }

  public Paint.Style getTextStyle() { return mTextStyle; }

  public void setTextStyle(Paint.Style style) { mTextStyle = style; }
}
