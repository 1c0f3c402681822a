/*
 * Creates SelfChallengeSetupEventViewModel, which takes no constructor arguments, so this factory
 * holds no providers. get simply calls newInstance, and each call returns a new view model instead
 * of a shared one.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelfChallengeSetupEventViewModel_Factory implements Factory<SelfChallengeSetupEventViewModel> {
  @Override
  public SelfChallengeSetupEventViewModel get() {
    return newInstance();
  }

  public static SelfChallengeSetupEventViewModel newInstance() {
    return new SelfChallengeSetupEventViewModel();
  }

  private static final class InstanceHolder {
    private static final SelfChallengeSetupEventViewModel_Factory INSTANCE = new SelfChallengeSetupEventViewModel_Factory();
  }
}
