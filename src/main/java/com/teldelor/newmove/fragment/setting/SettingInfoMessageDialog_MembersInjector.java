/*
 * Sets the single AnalyticsManager field of a SettingInfoMessageDialog, reading
 * analyticsManagerProvider once per injectMembers call. The static helper does the same field
 * write for an instance the caller supplies.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingInfoMessageDialog_MembersInjector implements MembersInjector<SettingInfoMessageDialog> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public SettingInfoMessageDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public void injectMembers(SettingInfoMessageDialog instance) {
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * This is a direct write, so analyticsManager must stay non-private on
     * SettingInfoMessageDialog.
     */
    public static void injectAnalyticsManager(SettingInfoMessageDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
