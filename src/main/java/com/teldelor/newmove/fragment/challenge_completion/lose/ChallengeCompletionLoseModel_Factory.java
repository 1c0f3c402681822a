/*
 * Builds ChallengeCompletionLoseModel objects with their no-argument constructor; get() delegates
 * to newInstance, so every call returns a new model.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeCompletionLoseModel_Factory implements Factory<ChallengeCompletionLoseModel> {
  @Override
  public ChallengeCompletionLoseModel get() {
    return newInstance();
  }

  public static ChallengeCompletionLoseModel newInstance() {
    return new ChallengeCompletionLoseModel();
  }

  // Lazy holder: the JVM creates INSTANCE only when InstanceHolder is first accessed, and class
  // initialization runs once, so only one factory object is ever created this way.
  private static final class InstanceHolder {
    private static final ChallengeCompletionLoseModel_Factory INSTANCE = new ChallengeCompletionLoseModel_Factory();
  }
}
