package com.teldelor.newmove.update_contact;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each static method writes one field directly on the fragment with no null check, so those fields
 * cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class FillContactInfoFragment_MembersInjector implements MembersInjector<FillContactInfoFragment> {
  /**
   * Overwrites any value already held in the field.
   */
  public static void injectProgressDialogManager(FillContactInfoFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectErrorDialogManager(FillContactInfoFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectAnalyticsManager(FillContactInfoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
