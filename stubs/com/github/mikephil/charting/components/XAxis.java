/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

  private XAxisPosition mPosition = XAxisPosition.TOP;

  public void setPosition(XAxisPosition position) { mPosition = position; }

  public XAxisPosition getPosition() { return mPosition; }
}
