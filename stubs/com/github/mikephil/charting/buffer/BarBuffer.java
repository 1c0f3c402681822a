/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Four floats per bar (left, top, right, bottom) in chart values, scaled by the phases. */
public class BarBuffer {
  public final float[] buffer;
  protected int index = 0;
  protected float phaseX = 1f;
  protected float phaseY = 1f;
  protected float mBarWidth = 1f;
  protected boolean mInverted = false;

  public BarBuffer(int size) {
    buffer = new float[size];
  }

  public void setPhases(float phaseX, float phaseY) {
    this.phaseX = phaseX;
    this.phaseY = phaseY;
  }

  public void setDataSet(int index) {}

  public void setInverted(boolean inverted) { mInverted = inverted; }

  public void setBarWidth(float width) { mBarWidth = width; }

  public int size() { return index; }

  public void feed(IBarDataSet data) {
    index = 0;
    int count = (int) Math.ceil(data.getEntryCount() * phaseX);
    float half = mBarWidth / 2f;
    for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
      float x = data.getEntryForIndex(i).getX();
      float y = data.getEntryForIndex(i).getY() * phaseY;
      float top = y >= 0 ? y : 0;
      float bottom = y <= 0 ? y : 0;
      buffer[index++] = x - half;
      buffer[index++] = mInverted ? bottom : top;
      buffer[index++] = x + half;
      buffer[index++] = mInverted ? top : bottom;
    }
  }
}
