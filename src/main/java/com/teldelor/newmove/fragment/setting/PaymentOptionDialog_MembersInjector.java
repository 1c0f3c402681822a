/*
 * Injects a PaymentOptionDialog's FAQUtils and AnalyticsManager fields. Each Provider is read once
 * per injectMembers call, in that order, and the results are assigned through static helpers that
 * can be used on their own.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentOptionDialog_MembersInjector implements MembersInjector<PaymentOptionDialog> {
    private final Provider<FAQUtils> faqUtilsProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public PaymentOptionDialog_MembersInjector(Provider<FAQUtils> faqUtilsProvider,
        Provider<AnalyticsManager> analyticsManagerProvider) {
        this.faqUtilsProvider = faqUtilsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * The analytics Provider is never read if reading faqUtilsProvider throws.
     */
    @Override
    public void injectMembers(PaymentOptionDialog instance) {
        injectFaqUtils(instance, faqUtilsProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * The field is assigned directly, so it must be visible within the package on
     * PaymentOptionDialog.
     */
    public static void injectFaqUtils(PaymentOptionDialog instance, FAQUtils faqUtils) {
        instance.faqUtils = faqUtils;
    }

    public static void injectAnalyticsManager(PaymentOptionDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
