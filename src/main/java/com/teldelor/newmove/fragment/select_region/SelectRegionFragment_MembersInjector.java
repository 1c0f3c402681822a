/*
 * Dagger members injector for SelectRegionFragment. Its three static helpers each write one
 * dependency straight into a fragment field: analytics manager, legacy message dialog manager and
 * root checking manager. Those fields must therefore stay visible to this package.
 */
package com.teldelor.newmove.fragment.select_region;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.utility.root_checking.RootCheckingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectRegionFragment_MembersInjector implements MembersInjector<SelectRegionFragment> {
  @Override
  public void injectMembers(SelectRegionFragment instance) {
    // Members are set through the static injectors below.
  }

  // Assigns the given manager with no null check; a later call overwrites the earlier value.
  public static void injectAnalyticsManager(SelectRegionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Each helper is independent, so the fields can be set in any order or singly.
  public static void injectLegacyMessageDialogManager(SelectRegionFragment instance,
      LegacyMessageDialogManager legacyMessageDialogManager) {
    instance.legacyMessageDialogManager = legacyMessageDialogManager;
  }

  // Writes to the field named rootCheckMnr, matching the parameter name.
  public static void injectRootCheckingManager(SelectRegionFragment instance,
      RootCheckingManager rootCheckMnr) {
    instance.rootCheckMnr = rootCheckMnr;
  }
}
