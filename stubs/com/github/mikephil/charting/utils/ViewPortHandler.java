/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content area in pixels. */
public class ViewPortHandler {
  protected final RectF mContentRect = new RectF();

  public void setContentRect(float left, float top, float right, float bottom) {
    mContentRect.set(left, top, right, bottom);
  }

  public RectF getContentRect() { return mContentRect; }

  public float contentLeft() { return mContentRect.left; }

  public float contentRight() { return mContentRect.right; }

  public float contentTop() { return mContentRect.top; }

  public float contentBottom() { return mContentRect.bottom; }

  public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }

  public boolean isInBoundsRight(float x) { return mContentRect.right >= x - 1; }
}
