/*
 * Sets the challengeManager and localizationManager fields of a CompletionBadgeBaseDialogFragment,
 * each from its own provider.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge;

import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompletionBadgeBaseDialogFragment_MembersInjector implements MembersInjector<CompletionBadgeBaseDialogFragment> {
  private final Provider<ChallengeManager> challengeManagerProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CompletionBadgeBaseDialogFragment_MembersInjector(Provider<ChallengeManager> challengeManagerProvider, Provider<LocalizationManager> localizationManagerProvider) {
    this.challengeManagerProvider = challengeManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public void injectMembers(CompletionBadgeBaseDialogFragment instance) {
    // Calls both providers on every injection, challengeManager first; if the localization
    // provider throws, challengeManager is already set.
    injectChallengeManager(instance, challengeManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * Usable alone with a ready value; it assigns the field directly, so the field must stay visible
   * from this package.
   */
  public static void injectChallengeManager(CompletionBadgeBaseDialogFragment instance,
      ChallengeManager challengeManager) {
    instance.challengeManager = challengeManager;
  }

  public static void injectLocalizationManager(CompletionBadgeBaseDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
