package com.teldelor.newmove.rewards;

import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method writes one field of RewardMainFragment directly. Those fields must therefore stay
 * visible to this package. Values are stored as given, with no null check, and no method depends
 * on another having run first.
 */
@QualifierMetadata
@DaggerGenerated
public final class RewardMainFragment_MembersInjector implements MembersInjector<RewardMainFragment> {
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
