/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Maps chart values (x, y) to pixels of the view port's content area. */
public class Transformer {
  protected final ViewPortHandler mViewPortHandler;
  private final Matrix matrix = new Matrix();

  public Transformer(ViewPortHandler viewPortHandler) {
    mViewPortHandler = viewPortHandler;
  }

  /** x from xMin..xMin+xRange to left..right, y from yMin..yMin+yRange to bottom..top. */
  public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
    RectF c = mViewPortHandler.getContentRect();
    float sx = xRange == 0 ? 1 : c.width() / xRange;
    float sy = yRange == 0 ? 1 : c.height() / yRange;
    matrix.reset();
    matrix.postTranslate(-xMin, -yMin);
    matrix.postScale(sx, -sy);
    matrix.postTranslate(c.left, c.bottom);
  }

  public void pointValuesToPixel(float[] pts) {
    matrix.mapPoints(pts);
  }

  public void rectValueToPixel(RectF r) {
    matrix.mapRect(r);
  }
}
