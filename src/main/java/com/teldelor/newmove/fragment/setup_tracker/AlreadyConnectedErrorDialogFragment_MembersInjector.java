package com.teldelor.newmove.fragment.setup_tracker;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AlreadyConnectedErrorDialogFragment_MembersInjector implements MembersInjector<AlreadyConnectedErrorDialogFragment> {
  /**
   * Direct field write: analyticsManager must not be private in
   * AlreadyConnectedErrorDialogFragment.
   */
  public static void injectAnalyticsManager(AlreadyConnectedErrorDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
