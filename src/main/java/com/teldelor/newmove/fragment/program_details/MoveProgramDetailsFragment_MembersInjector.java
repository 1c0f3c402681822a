/*
 * Injects MoveProgramDetailsFragment's analyticsManager and numberFormatter fields. injectMembers
 * takes one value from each provider, analytics first and then the formatter, and passes each
 * value to a static setter that writes the field.
 */
package com.teldelor.newmove.fragment.program_details;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoveProgramDetailsFragment_MembersInjector implements MembersInjector<MoveProgramDetailsFragment> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<NumberFormatter> formatterProvider;

    public MoveProgramDetailsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<NumberFormatter> formatterProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public void injectMembers(MoveProgramDetailsFragment instance) {
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectFormatter(instance, formatterProvider.get());
    }

    /**
     * Lets a caller set one field with a value it already holds, without the providers. The
     * formatter parameter lands in numberFormatter.
     */
    public static void injectAnalyticsManager(MoveProgramDetailsFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFormatter(MoveProgramDetailsFragment instance, NumberFormatter formatter) {
        instance.numberFormatter = formatter;
    }
}
