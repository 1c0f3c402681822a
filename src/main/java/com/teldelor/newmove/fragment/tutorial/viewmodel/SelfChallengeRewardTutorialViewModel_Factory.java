/*
 * Creates SelfChallengeRewardTutorialViewModel instances from an AppData and a SelfChallengeLogic.
 * It reads the two values from their providers on every get(), and exposes newInstance for direct
 * construction.
 */
package com.teldelor.newmove.fragment.tutorial.viewmodel;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardTutorialViewModel_Factory implements Factory<SelfChallengeRewardTutorialViewModel> {
  private Provider<AppData> dataProvider;

  private Provider<SelfChallengeLogic> logicProvider;

  public SelfChallengeRewardTutorialViewModel_Factory(
      Provider<AppData> dataProvider, Provider<SelfChallengeLogic> logicProvider) {
    this.dataProvider = dataProvider;
    this.logicProvider = logicProvider;
  }

  @Override
  public SelfChallengeRewardTutorialViewModel get() {
    // Both dependencies are resolved fresh on each call, in constructor order: data first, then
    // logic.
    return newInstance(dataProvider.get(), logicProvider.get());
  }

  public static SelfChallengeRewardTutorialViewModel newInstance(AppData data,
      SelfChallengeLogic logic) {
    // Argument order must match the ViewModel constructor.
    return new SelfChallengeRewardTutorialViewModel(data, logic);
  }
}
