/*
 * Produces GetChallengeLanding use cases from five dependencies: the challenge repository, the
 * challenge manager, a number formatter, the policy time manager and app data. Each get resolves
 * all five providers and passes the results, in constructor order, to newInstance.
 */
package com.teldelor.newmove.rewards.use_case;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.rewards.repository.ChallengeRepository;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChallengeLanding_Factory implements Factory<GetChallengeLanding> {
  /**
   * The five provider fields are set once in the constructor and only read afterwards.
   */
  private Provider<ChallengeRepository> challengeRepositoryProvider;

  private Provider<ChallengeManager> challengeManagerProvider;

  private Provider<NumberFormatter> numberFormatterProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<AppData> appDataProvider;

  public GetChallengeLanding_Factory(Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ChallengeManager> challengeManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider, Provider<AppData> appDataProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.challengeManagerProvider = challengeManagerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  /**
   * Static shorthand for the constructor with the same five providers in the same order.
   */
  public static GetChallengeLanding_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ChallengeManager> challengeManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider, Provider<AppData> appDataProvider) {
    return new GetChallengeLanding_Factory(challengeRepositoryProvider, challengeManagerProvider, numberFormatterProvider, policyTimeManagerProvider, appDataProvider);
  }

  @Override
  public GetChallengeLanding get() {
    // The factory holds no instance, so every call asks all five providers again and returns a new
    // use case.
    return newInstance(challengeRepositoryProvider.get(), challengeManagerProvider.get(), numberFormatterProvider.get(), policyTimeManagerProvider.get(), appDataProvider.get());
  }

  /**
   * Lets a caller build the use case from ready instances; arguments must follow the constructor's
   * order.
   */
  public static GetChallengeLanding newInstance(ChallengeRepository challengeRepository,
      ChallengeManager challengeManager, NumberFormatter numberFormatter,
      PolicyTimeManager policyTimeManager, AppData appData) {
    return new GetChallengeLanding(challengeRepository, challengeManager, numberFormatter, policyTimeManager, appData);
  }
}
