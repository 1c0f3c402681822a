/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {
  private Utils() {}

  public static float convertDpToPixel(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  public static int calcTextHeight(Paint paint, String demoText) {
    Rect r = new Rect();
    paint.getTextBounds(demoText, 0, demoText.length(), r);
    return r.height();
  }
}
