package com.teldelor.newmove.fragment.setting;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentOptionDialog_MembersInjector implements MembersInjector<PaymentOptionDialog> {
    public static void injectFaqUtils(PaymentOptionDialog instance, FAQUtils faqUtils) {
        instance.faqUtils = faqUtils;
    }

    public static void injectAnalyticsManager(PaymentOptionDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
