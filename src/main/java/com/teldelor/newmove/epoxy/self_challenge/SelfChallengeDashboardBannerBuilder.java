/*
 * Fluent contract for configuring the self-challenge dashboard banner model. Every method returns
 * the builder so calls chain, covering banner state, period and progress counts, several flags,
 * challenge id, logic, tier, streak, id and the click callback.
 */
package com.teldelor.newmove.epoxy.self_challenge;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface SelfChallengeDashboardBannerBuilder {
  SelfChallengeDashboardBannerBuilder withState(SelfChallengeDashboardBanner.STATE state);

  SelfChallengeDashboardBannerBuilder withPeriodDay(int periodDay);

  SelfChallengeDashboardBannerBuilder withProgressDateCount(int count);

  SelfChallengeDashboardBannerBuilder withFreezingPeriod(boolean freezePeriod);

  /**
   * SelfChallengeDashboardBanner_ stores this value in its marketJoined field and reads it back
   * through isOnMarketingChallenge.
   */
  SelfChallengeDashboardBannerBuilder withMarketingChallenge(boolean marketingChallenge);

  SelfChallengeDashboardBannerBuilder withAllTierAchieved(boolean allTierAchieved);

  SelfChallengeDashboardBannerBuilder withChallengeId(String challengeId);

  SelfChallengeDashboardBannerBuilder withLogic(SelfChallengeLogic logic);

  SelfChallengeDashboardBannerBuilder withUserTier(int userTier);

  SelfChallengeDashboardBannerBuilder withUserStreakCount(int userStreakCount);

  /**
   * SelfChallengeDashboardBanner_ stores this value in its isEnabled field and exposes it through
   * isOnGoingError.
   */
  SelfChallengeDashboardBannerBuilder withOnGoingError(boolean onGoingError);

  SelfChallengeDashboardBannerBuilder withId(CharSequence id);

  SelfChallengeDashboardBannerBuilder withOnItemClicked(Function2 onItemClicked);
}
