package com.teldelor.newmove.fragment.challenge_completion.badge;

import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompletionBadgeBaseDialogFragment_MembersInjector implements MembersInjector<CompletionBadgeBaseDialogFragment> {
  /**
   * Direct field write, so the field must not become private. Null is accepted as is.
   */
  public static void injectChallengeManager(CompletionBadgeBaseDialogFragment instance,
      ChallengeManager challengeManager) {
    instance.challengeManager = challengeManager;
  }

  /**
   * Independent of injectChallengeManager. Either setter may run first.
   */
  public static void injectLocalizationManager(CompletionBadgeBaseDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
