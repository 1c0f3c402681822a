/*
 * Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (served only by JitPack, not by the
 * registry): the members the app calls, small and plain (named in the README).
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
  BarData getBarData();

  Transformer getTransformer(YAxis.AxisDependency axis);

  boolean isInverted(YAxis.AxisDependency axis);

  boolean isDrawBarShadowEnabled();
}
