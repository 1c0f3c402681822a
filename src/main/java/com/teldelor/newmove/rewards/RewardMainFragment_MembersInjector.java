/*
 * Sets four dependencies on a RewardMainFragment. The constructor keeps one provider per
 * dependency, and injectMembers asks each provider for an instance and passes it to a matching
 * static setter that assigns the fragment field directly.
 */
package com.teldelor.newmove.rewards;

import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardMainFragment_MembersInjector implements MembersInjector<RewardMainFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<RewardzManager> rewardzManagerProvider;
  private final Provider<PolicyTimeManager> policyTimeManagerProvider;

  /**
   * Providers are only stored here, so nothing is created until injectMembers runs.
   */
  public RewardMainFragment_MembersInjector(Provider<ConfigRepository> configRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RewardzManager> rewardzManagerProvider, Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public void injectMembers(RewardMainFragment instance) {
    // Providers are asked in this fixed order, config, analytics, rewardz manager, then policy
    // time, once per call; if one throws, the fields after it stay unset.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRewardzManager(instance, rewardzManagerProvider.get());
    injectPolicyTimeManager(instance, policyTimeManagerProvider.get());
  }

  /**
   * Static setters let a caller fill one field without a provider; each assigns the field
   * directly, so the field must be visible from this package.
   */
  public static void injectConfigRepository(RewardMainFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsManager(RewardMainFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRewardzManager(RewardMainFragment instance,
      RewardzManager rewardzManager) {
    instance.rewardzManager = rewardzManager;
  }

  public static void injectPolicyTimeManager(RewardMainFragment instance,
      PolicyTimeManager policyTimeManager) {
    instance.policyTimeManager = policyTimeManager;
  }
}
