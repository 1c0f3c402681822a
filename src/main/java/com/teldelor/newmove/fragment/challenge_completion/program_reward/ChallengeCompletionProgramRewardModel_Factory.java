/*
 * Creates ChallengeCompletionProgramRewardModel instances from app data, the analytics manager and
 * a view-model class holder. get() resolves all three providers each time and builds a new model
 * through newInstance. This factory keeps no instance of its own between calls.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import com.teldelor.move.data.AppData;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionProgramRewardModel_Factory implements Factory<ChallengeCompletionProgramRewardModel> {
  private Provider<AppData> appDataProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ViewModelClassHolder> viewModelClassHolderProvider;

  public ChallengeCompletionProgramRewardModel_Factory(
      Provider<AppData> appDataProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
    this.appDataProvider = appDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelClassHolderProvider = viewModelClassHolderProvider;
  }

  @Override
  public ChallengeCompletionProgramRewardModel get() {
    // Arguments are resolved in constructor order. A change to the model constructor needs
    // matching changes here and in newInstance.
    return newInstance(appDataProvider.get(), analyticsManagerProvider.get(), viewModelClassHolderProvider.get());
  }

  public static ChallengeCompletionProgramRewardModel newInstance(AppData appData,
      AnalyticsManager analyticsManager, ViewModelClassHolder viewModelClassHolder) {
    return new ChallengeCompletionProgramRewardModel(appData, analyticsManager, viewModelClassHolder);
  }
}
