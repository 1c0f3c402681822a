/*
 * Fills a HelpCentreFragment's LegacyMessageDialogManager and AnalyticsManager fields.
 * injectMembers takes one value from each stored provider and passes it to a static setter. The
 * setters write the fragment's fields directly, so those fields must be visible within this
 * package.
 */
package com.teldelor.newmove.fragment.help_centre;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
public final class HelpCentreFragment_MembersInjector implements MembersInjector<HelpCentreFragment> {
  private final Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpCentreFragment_MembersInjector(Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(HelpCentreFragment instance) {
    // The dialog manager is set before the analytics manager. Neither setter checks for null, so a
    // null from a provider is stored as it is.
    injectLegacyMessageDialogManager(instance, legacyMessageDialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

    public static void injectLegacyMessageDialogManager(HelpCentreFragment instance,
                                                        LegacyMessageDialogManager legacyMessageDialogManager) {
        instance.legacyMessageDialogManager = legacyMessageDialogManager;
    }

    public static void injectAnalyticsManager(HelpCentreFragment instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
