/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a y axis: its labels, grid lines and limit lines. */
public class YAxisRenderer {
  protected YAxis mYAxis;
  protected Transformer mTrans;
  protected ViewPortHandler mViewPortHandler;
  protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mGridPaint = new Paint();
  protected Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected float[] mRenderLimitLinesBuffer = new float[2];
  protected Path mRenderLimitLines = new Path();
  protected RectF mLimitLineClippingRect = new RectF();
  /** The axis values that get a label and a grid line, lowest first. */
  protected float[] mEntries = new float[0];

  public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
    mViewPortHandler = viewPortHandler;
    mYAxis = yAxis;
    mTrans = trans;
    mGridPaint.setStyle(Paint.Style.STROKE);
  }

  /** Labels from min upwards, one granularity step apart, until max is covered; returns the top. */
  public float computeAxis(float min, float max, int maxLabelCount) {
    // Unlike the library, which starts labels at a rounded multiple of a step derived from the
    // label count, this starts at min and doubles the step until the range fits: 0 to 10,
    // granularity 1, 4 labels gives step 4, entries 0, 4, 8, 12.
    float step = Math.max(mYAxis.getGranularity(), 1e-6f);
    while ((max - min) / step > maxLabelCount) step *= 2;
    int count = (int) Math.ceil((max - min) / step) + 1;
    mEntries = new float[Math.max(count, 2)];
    for (int i = 0; i < mEntries.length; i++) mEntries[i] = min + i * step;
    return mEntries[mEntries.length - 1];
  }

  public float[] getEntries() { return mEntries; }

  protected float[] getTransformedPositions() {
    float[] positions = new float[mEntries.length * 2];
    for (int i = 0; i < mEntries.length; i++) positions[i * 2 + 1] = mEntries[i];
    mTrans.pointValuesToPixel(positions);
    return positions;
  }

  protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
    for (int i = 0; i < mEntries.length; i++) {
      String text = mYAxis.getValueFormatter().getFormattedValue(mEntries[i], mYAxis);
      c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
    }
  }

  public void renderAxisLabels(Canvas c) {
    if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
    mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
    mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
    mAxisLabelPaint.setColor(mYAxis.getTextColor());
    mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
    drawYLabels(c, mViewPortHandler.contentLeft() - mYAxis.getXOffset(), getTransformedPositions(), mYAxis.getTextSize() / 2.5f);
  }

  public void renderGridLines(Canvas c) {
    if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
    mGridPaint.setColor(mYAxis.getGridColor());
    mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
    float[] positions = getTransformedPositions();
    for (int i = 1; i < positions.length; i += 2) {
      c.drawLine(mViewPortHandler.contentLeft(), positions[i], mViewPortHandler.contentRight(), positions[i], mGridPaint);
    }
  }

  /**
   * Draws only the lines; the library also draws each non-empty label and clips to the content
   * area.
   */
  public void renderLimitLines(Canvas c) {
    for (LimitLine line : mYAxis.getLimitLines()) {
      if (!line.isEnabled()) continue;
      mRenderLimitLinesBuffer[1] = line.getLimit();
      mTrans.pointValuesToPixel(mRenderLimitLinesBuffer);
      mLimitLinePaint.setStyle(Paint.Style.STROKE);
      mLimitLinePaint.setColor(line.getLineColor());
      mLimitLinePaint.setStrokeWidth(line.getLineWidth());
      mLimitLinePaint.setPathEffect(line.getDashPathEffect());
      c.drawLine(mViewPortHandler.contentLeft(), mRenderLimitLinesBuffer[1], mViewPortHandler.contentRight(), mRenderLimitLinesBuffer[1], mLimitLinePaint);
    }
  }
}
