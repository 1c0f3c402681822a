/*
 * Declares the fragment-component entry point that Hilt_CaloriesHistoryFragment calls to inject a
 * CaloriesHistoryFragment once it is attached.
 */
package com.teldelor.newmove.fragment.calories_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaloriesHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaloriesHistoryFragment_GeneratedInjector {
  void injectCaloriesHistory(CaloriesHistoryFragment caloriesHistoryFragment);
}
