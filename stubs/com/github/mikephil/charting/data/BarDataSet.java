/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarDataSet implements IBarDataSet {
  private final List<BarEntry> entries;
  private final String label;
  private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
  private boolean drawValues = true;
  private boolean highlightEnabled = true;
  private float barBorderWidth = 0f;
  private int barBorderColor = Color.BLACK;
  private int barShadowColor = Color.rgb(215, 215, 215);

  public BarDataSet(List<BarEntry> entries, String label) {
    this.entries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
  }

  public String getLabel() { return label; }

  public void setDrawValues(boolean enabled) { drawValues = enabled; }

  public boolean isDrawValuesEnabled() { return drawValues; }

  public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

  public boolean isHighlightEnabled() { return highlightEnabled; }

  public void setColor(int color) { colors = new ArrayList<>(Collections.singletonList(color)); }

  @Override public int getEntryCount() { return entries.size(); }

  @Override public BarEntry getEntryForIndex(int index) { return entries.get(index); }

  @Override public List<Integer> getColors() { return colors; }

  @Override public int getColor() { return colors.get(0); }

  @Override public int getColor(int index) { return colors.get(index % colors.size()); }

  @Override public float getBarBorderWidth() { return barBorderWidth; }

  @Override public int getBarBorderColor() { return barBorderColor; }

  @Override public int getBarShadowColor() { return barShadowColor; }

  /**
   * Fixed to LEFT, and isVisible fixed to true, here; the library stores both and lets
   * setAxisDependency and setVisible change them.
   */
  @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }

  @Override public boolean isVisible() { return true; }
}
