/*
 * Builds ChallengeDetailFragmentViewModel instances for Dagger in two steps. get() takes one value
 * from each of the nine providers and passes eight of them to the constructor through create(). It
 * then sets policyTimeManager on the new instance through
 * ChallengeDetailFragmentViewModel_MembersInjector. The order cannot be reversed, because the
 * field can only be assigned once the instance exists. As a result, policyTimeManager is still
 * unset while the constructor runs.
 */
package com.teldelor.newmove.fragment.challenge;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.date_converter.DateFormatter;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeDetailFragmentViewModel_Factory implements Factory<ChallengeDetailFragmentViewModel> {

    /**
     * Each provider is a raw Provider, and get() casts it to its dependency type. The pairing of
     * provider to dependency rests only on the constructor's parameter order.
     */
    private Provider appDataProvider;

    private Provider appCacheProvider;

    private Provider challengeManagerProvider;

    private Provider numberFormatterProvider;

    private Provider dateFormatterProvider;

    private Provider moveServiceManagerProvider;

    private Provider analyticsManagerProvider;

    private Provider getChallengeDetailProvider;

    private Provider policyTimeManagerProvider;

    /**
     * Providers are stored without null checks, so a null provider fails only later, when get()
     * calls it.
     */
    public ChallengeDetailFragmentViewModel_Factory(Provider appDataProvider, Provider appCacheProvider, Provider challengeManagerProvider, Provider numberFormatterProvider, Provider dateFormatterProvider, Provider moveServiceManagerProvider, Provider analyticsManagerProvider, Provider getChallengeDetailProvider, Provider policyTimeManagerProvider) {
        this.appDataProvider = appDataProvider;
        this.appCacheProvider = appCacheProvider;
        this.challengeManagerProvider = challengeManagerProvider;
        this.numberFormatterProvider = numberFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.moveServiceManagerProvider = moveServiceManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.getChallengeDetailProvider = getChallengeDetailProvider;
        this.policyTimeManagerProvider = policyTimeManagerProvider;
    }

    @Override
    public ChallengeDetailFragmentViewModel get() {
        // get() asks every provider again on each call. Whether a dependency is shared or new per
        // view model depends on the binding behind its provider, not on this class.
        ChallengeDetailFragmentViewModel instance = create((AppData) this.appDataProvider.get(), (AppCache) this.appCacheProvider.get(), (ChallengeManager) this.challengeManagerProvider.get(), (NumberFormatter) this.numberFormatterProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (MoveServiceManager) this.moveServiceManagerProvider.get(), (AnalyticsManager) this.analyticsManagerProvider.get(), (GetChallengeDetail) this.getChallengeDetailProvider.get());
        // Field injection runs after construction, so code in the ViewModel constructor that reads
        // policyTimeManager sees it unset.
        ChallengeDetailFragmentViewModel_MembersInjector.injectPolicyTimeManager(instance, (PolicyTimeManager) this.policyTimeManagerProvider.get());
        return instance;
    }

    /**
     * Lets callers that already hold the dependencies build the view model without providers. It
     * does not set policyTimeManager, so such callers must assign it themselves.
     */
    public static ChallengeDetailFragmentViewModel create(AppData appData, AppCache appCache, ChallengeManager challengeManager, NumberFormatter numberFormatter, DateFormatter dateFormatter, MoveServiceManager moveServiceManager, AnalyticsManager analyticsManager, GetChallengeDetail getChallengeDetail) {
        return new ChallengeDetailFragmentViewModel(appData, appCache, challengeManager, numberFormatter, dateFormatter, moveServiceManager, analyticsManager, getChallengeDetail);
    }
}
