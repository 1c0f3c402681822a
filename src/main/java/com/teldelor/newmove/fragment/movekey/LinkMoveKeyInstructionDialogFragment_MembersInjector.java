package com.teldelor.newmove.fragment.movekey;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LinkMoveKeyInstructionDialogFragment_MembersInjector implements MembersInjector<LinkMoveKeyInstructionDialogFragment> {
  /**
   * Assigns the field directly, so analyticsManager must stay non-private on
   * LinkMoveKeyInstructionDialogFragment and keep this name.
   */
  public static void injectAnalyticsManager(LinkMoveKeyInstructionDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
