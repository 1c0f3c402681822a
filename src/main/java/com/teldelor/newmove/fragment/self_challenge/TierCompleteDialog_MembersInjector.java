/*
 * Injects three dependencies into a TierCompleteDialog: the analytics, localization and rewards
 * managers. Providers are captured at construction and only queried inside injectMembers, so
 * nothing is resolved until a dialog instance is injected. Each static setter writes one
 * package-visible field and can be called on its own with a ready value.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TierCompleteDialog_MembersInjector implements MembersInjector<TierCompleteDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<RewardzManager> rewardzManagerProvider;

  public TierCompleteDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<RewardzManager> rewardzManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
  }

  @Override
  public void injectMembers(TierCompleteDialog instance) {
    // The order is analytics, localization, rewards. If a provider's get throws, the fields after
    // it stay unset while the earlier ones are already written.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectRewardzManager(instance, rewardzManagerProvider.get());
  }

  public static void injectAnalyticsManager(TierCompleteDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLocalizationManager(TierCompleteDialog instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectRewardzManager(TierCompleteDialog instance,
      RewardzManager rewardzManager) {
    instance.rewardzManager = rewardzManager;
  }
}
