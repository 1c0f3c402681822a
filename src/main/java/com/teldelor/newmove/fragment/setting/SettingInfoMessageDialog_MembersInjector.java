package com.teldelor.newmove.fragment.setting;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingInfoMessageDialog_MembersInjector implements MembersInjector<SettingInfoMessageDialog> {
    public static void injectAnalyticsManager(SettingInfoMessageDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
