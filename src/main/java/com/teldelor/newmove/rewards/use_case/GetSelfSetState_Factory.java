/*
 * Produces GetSelfSetState use cases: the factory keeps providers for the self-set repository and
 * the self-challenge logic, and get resolves both and passes them to the constructor through
 * newInstance.
 */
package com.teldelor.newmove.rewards.use_case;

import com.teldelor.newmove.rewards.repository.SelfSetRepository;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelfSetState_Factory implements Factory<GetSelfSetState> {
  private Provider<SelfSetRepository> selfSetRepositoryProvider;

  private Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  public GetSelfSetState_Factory(Provider<SelfSetRepository> selfSetRepositoryProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    this.selfSetRepositoryProvider = selfSetRepositoryProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same two providers in the same order.
   */
  public static GetSelfSetState_Factory create(
      Provider<SelfSetRepository> selfSetRepositoryProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    return new GetSelfSetState_Factory(selfSetRepositoryProvider, selfChallengeLogicProvider);
  }

  @Override
  public GetSelfSetState get() {
    // The repository is resolved before the logic, and each call returns a new use case because
    // nothing is cached here.
    return newInstance(selfSetRepositoryProvider.get(), selfChallengeLogicProvider.get());
  }

  /**
   * Builds the use case from two ready instances, with no provider lookups.
   */
  public static GetSelfSetState newInstance(SelfSetRepository selfSetRepository,
      SelfChallengeLogic selfChallengeLogic) {
    return new GetSelfSetState(selfSetRepository, selfChallengeLogic);
  }
}
