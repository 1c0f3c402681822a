/*
 * Fills the two injected fields of ChallengeCompletionProgramDialogFragment from providers.
 * injectMembers pulls a view and then a challenge manager, and hands each to a static method that
 * writes the matching fragment field directly.
 */
package com.teldelor.newmove.fragment.challenge_completion.program;

import com.teldelor.newmove.tool.challenge.ChallengeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionProgramDialogFragment_MembersInjector implements MembersInjector<ChallengeCompletionProgramDialogFragment> {
  private Provider<ChallengeCompletionProgramView> viewProvider;

  private Provider<ChallengeManager> challengeManagerProvider;

  public ChallengeCompletionProgramDialogFragment_MembersInjector(
      Provider<ChallengeCompletionProgramView> viewProvider,
      Provider<ChallengeManager> challengeManagerProvider) {
    this.viewProvider = viewProvider;
    this.challengeManagerProvider = challengeManagerProvider;
  }

  @Override
  public void injectMembers(ChallengeCompletionProgramDialogFragment instance) {
    // Each get() asks the provider at injection time, so whether the fragment receives a shared or
    // a fresh object depends on the provider's binding scope.
    injectView(instance, viewProvider.get());
    injectChallengeManager(instance, challengeManagerProvider.get());
  }

  public static void injectView(ChallengeCompletionProgramDialogFragment instance,
      ChallengeCompletionProgramView view) {
    // The fragment field is assigned directly from another class, so it must stay visible within
    // this package or this line stops compiling.
    instance.challengeDialogView = view;
  }

  public static void injectChallengeManager(ChallengeCompletionProgramDialogFragment instance,
      ChallengeManager challengeManager) {
    instance.challengeManager = challengeManager;
  }
}
