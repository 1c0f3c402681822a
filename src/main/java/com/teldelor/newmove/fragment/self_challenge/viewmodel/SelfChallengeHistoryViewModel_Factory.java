/*
 * Creates SelfChallengeHistoryViewModel objects from a SelfChallengeLogic, an AppData and a
 * PolicyTimeManager. The three providers are held from construction. get asks each one for a value
 * on every call, in the order logic, data, time manager, and passes them to newInstance, whose
 * argument order must match the view model constructor.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelfChallengeHistoryViewModel_Factory implements Factory<SelfChallengeHistoryViewModel> {
  private final Provider<SelfChallengeLogic> logicProvider;

  private final Provider<AppData> dataProvider;

  private final Provider<PolicyTimeManager> timeManagerProvider;

  public SelfChallengeHistoryViewModel_Factory(Provider<SelfChallengeLogic> logicProvider,
      Provider<AppData> dataProvider, Provider<PolicyTimeManager> timeManagerProvider) {
    this.logicProvider = logicProvider;
    this.dataProvider = dataProvider;
    this.timeManagerProvider = timeManagerProvider;
  }

  @Override
  public SelfChallengeHistoryViewModel get() {
    // Nothing is cached, so each get yields a distinct view model; whether a manager is shared
    // depends only on how its provider is scoped.
    return newInstance(logicProvider.get(), dataProvider.get(), timeManagerProvider.get());
  }

  public static SelfChallengeHistoryViewModel newInstance(SelfChallengeLogic logic, AppData data,
      PolicyTimeManager policyTimeManager) {
    return new SelfChallengeHistoryViewModel(logic, data, policyTimeManager);
  }
}
