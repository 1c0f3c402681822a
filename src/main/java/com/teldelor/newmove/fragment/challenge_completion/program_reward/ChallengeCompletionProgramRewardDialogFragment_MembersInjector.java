/*
 * Injects the four dependencies of ChallengeCompletionProgramRewardDialogFragment: app data, its
 * view, the challenge manager and the rewardz manager. injectMembers resolves each provider in
 * that order and passes the value to a matching static method that assigns the fragment field. For
 * that reason those fields must stay visible within this package.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionProgramRewardDialogFragment_MembersInjector implements MembersInjector<ChallengeCompletionProgramRewardDialogFragment> {
  private Provider<AppData> appDataProvider;

  private Provider<ChallengeCompletionProgramRewardView> viewProvider;

  private Provider<ChallengeManager> challengeManagerProvider;

  private Provider<RewardzManager> rewardzManagerProvider;

  public ChallengeCompletionProgramRewardDialogFragment_MembersInjector(
      Provider<AppData> appDataProvider,
      Provider<ChallengeCompletionProgramRewardView> viewProvider,
      Provider<ChallengeManager> challengeManagerProvider,
      Provider<RewardzManager> rewardzManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.viewProvider = viewProvider;
    this.challengeManagerProvider = challengeManagerProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
  }

  @Override
  public void injectMembers(ChallengeCompletionProgramRewardDialogFragment instance) {
    // The assignments run in sequence, so a provider that throws leaves every later field unset.
    injectAppData(instance, appDataProvider.get());
    injectView(instance, viewProvider.get());
    injectChallengeManager(instance, challengeManagerProvider.get());
    injectRewardzManager(instance, rewardzManagerProvider.get());
  }

  public static void injectAppData(ChallengeCompletionProgramRewardDialogFragment instance,
      AppData appData) {
    instance.appData = appData;
  }

  public static void injectView(ChallengeCompletionProgramRewardDialogFragment instance,
      ChallengeCompletionProgramRewardView view) {
    // The view goes into challengeDialogView rather than a field named view, so renaming that
    // fragment field means changing this assignment too.
    instance.challengeDialogView = view;
  }

  public static void injectChallengeManager(
      ChallengeCompletionProgramRewardDialogFragment instance,
      ChallengeManager challengeManager) {
    // Each static method can also be called on its own, for example to set a single field with a
    // hand-made instance.
    instance.challengeManager = challengeManager;
  }

  public static void injectRewardzManager(ChallengeCompletionProgramRewardDialogFragment instance,
      RewardzManager rewardzManager) {
    instance.rewardzManager = rewardzManager;
  }
}
