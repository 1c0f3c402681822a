/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.data;

public class BarEntry {
  private final float x;
  private final float y;

  public BarEntry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() { return x; }

  public float getY() { return y; }
}
