/*
 * Produces GetChallengeDetail use cases: get resolves the ChallengeRepository provider and passes
 * the repository to the constructor through newInstance.
 */
package com.teldelor.newmove.rewards.use_case;

import com.teldelor.newmove.rewards.repository.ChallengeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChallengeDetail_Factory implements Factory<GetChallengeDetail> {
  private final Provider<ChallengeRepository> repositoryProvider;

  public GetChallengeDetail_Factory(Provider<ChallengeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengeDetail get() {
    // A new use case per call; whether they share one repository depends on how the provider is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds the use case directly from a repository, with no provider in between.
   */
  public static GetChallengeDetail newInstance(ChallengeRepository repository) {
    return new GetChallengeDetail(repository);
  }
}
