/*
 * Fills the seven injected fields of ChallengeDetailFragment. The constructor keeps one provider
 * per dependency. injectMembers asks each provider for a value and hands it to the matching static
 * setter, which writes straight into the fragment's field. The setters can also be called alone
 * when a value is already at hand. These fields stay unset until Hilt_ChallengeDetailFragment runs
 * injection in onAttach, so they cannot be used before the fragment is attached.
 */
package com.teldelor.newmove.fragment.challenge;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.date_converter.DateFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeDetailFragment_MembersInjector implements MembersInjector<ChallengeDetailFragment> {

    /**
     * All seven providers are raw Provider fields. The dependency type is restored only by the
     * cast in injectMembers.
     */
    private Provider networkErrorManagerProvider;

    private Provider progressDialogManagerProvider;

    private Provider analyticsManagerProvider;

    private Provider rewardzManagerProvider;

    private Provider numberFormatterProvider;

    private Provider dateFormatterProvider;

    private Provider errorDialogManagerProvider;

    /**
     * The argument order must match the field pairing in injectMembers. A swapped argument is not
     * caught here and only fails later, at the cast, with a ClassCastException.
     */
    public ChallengeDetailFragment_MembersInjector(Provider networkErrorManagerProvider, Provider progressDialogManagerProvider, Provider analyticsManagerProvider, Provider rewardzManagerProvider, Provider numberFormatterProvider, Provider dateFormatterProvider, Provider errorDialogManagerProvider) {
        this.networkErrorManagerProvider = networkErrorManagerProvider;
        this.progressDialogManagerProvider = progressDialogManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.rewardzManagerProvider = rewardzManagerProvider;
        this.numberFormatterProvider = numberFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.errorDialogManagerProvider = errorDialogManagerProvider;
    }

    @Override
    public void injectMembers(ChallengeDetailFragment instance) {
        // Values are fetched and assigned in the order listed. If one provider throws, the fields
        // after it stay unset while the earlier fields keep their new values.
        injectNetworkErrorManager(instance, (NetworkErrorManager) this.networkErrorManagerProvider.get());
        injectProgressDialogManager(instance, (ProgressDialogManager) this.progressDialogManagerProvider.get());
        injectAnalyticsManager(instance, (AnalyticsManager) this.analyticsManagerProvider.get());
        injectRewardzManager(instance, (RewardzManager) this.rewardzManagerProvider.get());
        injectNumberFormatter(instance, (NumberFormatter) this.numberFormatterProvider.get());
        injectDateFormatter(instance, (DateFormatter) this.dateFormatterProvider.get());
        injectErrorDialogManager(instance, (ErrorDialogManager) this.errorDialogManagerProvider.get());
    }

    /**
     * Each setter writes the field directly, with no null check, so a null value is stored as it
     * is. The fragment's fields must therefore stay non-private and visible in this package.
     */
    public static void injectNetworkErrorManager(ChallengeDetailFragment instance, NetworkErrorManager networkErrorManager) {
        instance.networkErrorManager = networkErrorManager;
    }

    public static void injectProgressDialogManager(ChallengeDetailFragment instance, ProgressDialogManager progressDialogManager) {
        instance.progressDialogManager = progressDialogManager;
    }

    public static void injectAnalyticsManager(ChallengeDetailFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectRewardzManager(ChallengeDetailFragment instance, RewardzManager rewardzManager) {
        instance.rewardzManager = rewardzManager;
    }

    public static void injectNumberFormatter(ChallengeDetailFragment instance, NumberFormatter numberFormatter) {
        instance.numberFormatter = numberFormatter;
    }

    public static void injectDateFormatter(ChallengeDetailFragment instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    /**
     * Adding a dependency to the fragment needs four changes here: a new provider field, a
     * constructor parameter, a setter and a call in injectMembers.
     */
    public static void injectErrorDialogManager(ChallengeDetailFragment instance, ErrorDialogManager errorDialogManager) {
        instance.errorDialogManager = errorDialogManager;
    }
}
