/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart: bars at integer x positions, a left value axis with grid and limit lines, and
 * x labels along the bottom. It does not scroll, zoom or highlight.
 */
public class BarChart extends View implements BarDataProvider {
  /**
   * Fits a content rect inside the padding, the left axis labels and the bottom offset, then draws
   * grid, bars, x labels, limit lines and axis labels in that order; unlike the library chart, it
   * draws no legend, description or right axis and handles no touch, so it never scrolls, zooms or
   * highlights.
   */
  private static final int MAX_LABEL_COUNT = 6;
  private final XAxis mXAxis = new XAxis();
  private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  private final Legend mLegend = new Legend();
  private final Description mDescription = new Description();
  private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  private final Transformer mTransformer = new Transformer(mViewPortHandler);
  private final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
  private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
  private YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mTransformer);
  private BarData mData;
  private String mNoDataText = "No chart data available.";
  private float mExtraBottomOffset;
  private boolean mScaleEnabled = true;

  public BarChart(Context context) { super(context); }

  public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

  public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

  public XAxis getXAxis() { return mXAxis; }

  public YAxis getAxisLeft() { return mAxisLeft; }

  public YAxis getAxisRight() { return mAxisRight; }

  public Legend getLegend() { return mLegend; }

  public Description getDescription() { return mDescription; }

  public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

  public ChartAnimator getAnimator() { return mAnimator; }

  @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return mTransformer; }

  @Override public BarData getBarData() { return mData; }

  /**
   * Always false here, where the library returns the chosen axis's inverted setting.
   */
  @Override public boolean isInverted(YAxis.AxisDependency axis) { return false; }

  @Override public boolean isDrawBarShadowEnabled() { return false; }

  public void setData(BarData data) {
    mData = data;
    mRenderer.initBuffers();
    invalidate();
  }

  public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }

  public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }

  /**
   * The flag is stored but never read here, so this has no effect, unlike the library, where it
   * turns zooming on or off.
   */
  public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

  public void setNoDataText(String text) { mNoDataText = text; }

  public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }

  public float getExtraBottomOffset() { return mExtraBottomOffset; }

  public void animateY(int durationMillis, Easing.EasingOption easing) { mAnimator.animateY(durationMillis, easing); }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mData == null) {
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
      return;
    }
    float yMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : 0f;
    float yMax = mAxisRendererLeft.computeAxis(yMin, Math.max(mData.getYMax(), yMin), MAX_LABEL_COUNT);
    mTextPaint.setTextSize(mAxisLeft.getTextSize());
    float labelWidth = mTextPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(yMax, mAxisLeft));
    float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? labelWidth + mAxisLeft.getXOffset() * 2 : 0);
    float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset - mXAxis.getTextSize() - mXAxis.getYOffset() * 2;
    mViewPortHandler.setContentRect(left, getPaddingTop() + Utils.convertDpToPixel(8f), getWidth() - getPaddingRight(), bottom);
    float xMin = mData.getXMin() - 0.5f;
    mTransformer.prepareMatrix(xMin, mData.getXMax() + 0.5f - xMin, yMin, yMax - yMin);
    mAxisRendererLeft.renderGridLines(canvas);
    mRenderer.drawData(canvas);
    drawXLabels(canvas, (int) Math.ceil(xMin), (int) Math.floor(mData.getXMax()));
    mAxisRendererLeft.renderLimitLines(canvas);
    mAxisRendererLeft.renderAxisLabels(canvas);
  }

  private void drawXLabels(Canvas canvas, int first, int last) {
    if (!mXAxis.isEnabled()) return;
    mTextPaint.setTextAlign(Paint.Align.CENTER);
    mTextPaint.setTextSize(mXAxis.getTextSize());
    mTextPaint.setColor(mXAxis.getTextColor());
    mTextPaint.setTypeface(mXAxis.getTypeface());
    float[] point = new float[2];
    for (int x = first; x <= last; x++) {
      point[0] = x;
      point[1] = 0;
      mTransformer.pointValuesToPixel(point);
      String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
      canvas.drawText(label, point[0], mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize(), mTextPaint);
    }
  }
}
