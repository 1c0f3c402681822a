package com.teldelor.newmove.fragment.help_centre;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Both methods write fragment fields directly, so those fields must stay non-private and in this
 * package. Nulls are stored as given.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class HelpCentreFragment_MembersInjector implements MembersInjector<HelpCentreFragment> {
    public static void injectLegacyMessageDialogManager(HelpCentreFragment instance,
                                                        LegacyMessageDialogManager legacyMessageDialogManager) {
        instance.legacyMessageDialogManager = legacyMessageDialogManager;
    }

    public static void injectAnalyticsManager(HelpCentreFragment instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
