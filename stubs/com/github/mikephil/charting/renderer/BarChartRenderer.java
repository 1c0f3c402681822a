/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set's bars as plain rectangles; subclasses change how a set is drawn. */
public class BarChartRenderer {
  protected BarDataProvider mChart;
  protected ChartAnimator mAnimator;
  protected ViewPortHandler mViewPortHandler;
  protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected BarBuffer[] mBarBuffers = new BarBuffer[0];

  public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    mChart = chart;
    mAnimator = animator;
    mViewPortHandler = viewPortHandler;
    mRenderPaint.setStyle(Paint.Style.FILL);
    mBarBorderPaint.setStyle(Paint.Style.STROKE);
    mShadowPaint.setStyle(Paint.Style.FILL);
  }

  public void initBuffers() {
    BarData data = mChart.getBarData();
    mBarBuffers = new BarBuffer[data == null ? 0 : data.getDataSetCount()];
    for (int i = 0; i < mBarBuffers.length; i++) {
      mBarBuffers[i] = new BarBuffer(data.getDataSets().get(i).getEntryCount() * 4);
    }
  }

  public void drawData(Canvas c) {
    BarData data = mChart.getBarData();
    if (data == null) return;
    if (mBarBuffers.length != data.getDataSetCount()) initBuffers();
    for (int i = 0; i < data.getDataSetCount(); i++) {
      IBarDataSet set = data.getDataSets().get(i);
      if (set.isVisible()) drawDataSet(c, set, i);
    }
  }

  /**
   * Fills each bar only: unlike the library, this stub draws no shadows or borders even when
   * enabled, and skips no bars outside the view port.
   */
  protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
    BarBuffer buffer = mBarBuffers[index];
    buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
    buffer.setBarWidth(mChart.getBarData().getBarWidth());
    buffer.feed(dataSet);
    trans.pointValuesToPixel(buffer.buffer);
    for (int j = 0; j < buffer.size(); j += 4) {
      mRenderPaint.setColor(dataSet.getColor(j / 4));
      c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
    }
  }
}
