/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {
  private final List<IBarDataSet> dataSets;
  private float barWidth = 0.85f;

  public BarData(IBarDataSet... dataSets) {
    this.dataSets = Arrays.asList(dataSets);
  }

  public List<IBarDataSet> getDataSets() { return dataSets; }

  public int getDataSetCount() { return dataSets.size(); }

  public void setBarWidth(float width) { barWidth = width; }

  public float getBarWidth() { return barWidth; }

  public float getXMin() { return bound(true, true); }

  public float getXMax() { return bound(true, false); }

  public float getYMax() { return bound(false, false); }

  private float bound(boolean x, boolean min) {
    float result = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
    for (IBarDataSet set : dataSets) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        float v = x ? set.getEntryForIndex(i).getX() : set.getEntryForIndex(i).getY();
        result = min ? Math.min(result, v) : Math.max(result, v);
      }
    }
    // With no entries this stub gives 0, whereas the library's empty data keeps its unset extreme
    // values.
    return Math.abs(result) == Float.MAX_VALUE ? 0f : result;
  }
}
