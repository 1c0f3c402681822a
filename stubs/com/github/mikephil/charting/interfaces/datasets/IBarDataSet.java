/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
  int getEntryCount();

  BarEntry getEntryForIndex(int index);

  List<Integer> getColors();

  int getColor();

  int getColor(int index);

  float getBarBorderWidth();

  int getBarBorderColor();

  int getBarShadowColor();

  YAxis.AxisDependency getAxisDependency();

  boolean isVisible();
}
