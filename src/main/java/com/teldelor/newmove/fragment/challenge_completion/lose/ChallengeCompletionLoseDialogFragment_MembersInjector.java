/*
 * Sets the model and view of a ChallengeCompletionLoseDialogFragment from two providers.
 * injectMembers takes one value from each provider and passes it to the static setter that assigns
 * the matching fragment field.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeCompletionLoseDialogFragment_MembersInjector implements MembersInjector<ChallengeCompletionLoseDialogFragment> {
  private final Provider<ChallengeCompletionLoseModel> modelProvider;

  private final Provider<ChallengeCompletionLoseView> viewProvider;

  public ChallengeCompletionLoseDialogFragment_MembersInjector(
      Provider<ChallengeCompletionLoseModel> modelProvider,
      Provider<ChallengeCompletionLoseView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(ChallengeCompletionLoseDialogFragment instance) {
    // The model is assigned before the view, and each call asks its provider again.
    injectModel(instance, modelProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectModel(ChallengeCompletionLoseDialogFragment instance,
      ChallengeCompletionLoseModel model) {
    // The parameter named model is stored in challengeDialogModel, and view goes to
    // challengeDialogView, so renaming either field means changing these setters.
    instance.challengeDialogModel = model;
  }

  public static void injectView(ChallengeCompletionLoseDialogFragment instance,
      ChallengeCompletionLoseView view) {
    instance.challengeDialogView = view;
  }
}
