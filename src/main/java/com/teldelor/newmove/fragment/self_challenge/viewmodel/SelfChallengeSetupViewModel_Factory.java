/*
 * Creates SelfChallengeSetupViewModel objects from an AppCache, a SelfChallengeLogic and a
 * NumberFormatter. The providers are stored at construction and only read inside get. get draws
 * one value from each provider per call and passes them to newInstance in the order cache, logic,
 * formatter, which matches the view model constructor.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelfChallengeSetupViewModel_Factory implements Factory<SelfChallengeSetupViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<SelfChallengeLogic> logicProvider;

  private final Provider<NumberFormatter> formatterProvider;

  public SelfChallengeSetupViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<SelfChallengeLogic> logicProvider, Provider<NumberFormatter> formatterProvider) {
    this.cacheProvider = cacheProvider;
    this.logicProvider = logicProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SelfChallengeSetupViewModel get() {
    // Every call builds a new view model; if any provider throws, none is created.
    return newInstance(cacheProvider.get(), logicProvider.get(), formatterProvider.get());
  }

  public static SelfChallengeSetupViewModel newInstance(AppCache cache, SelfChallengeLogic logic,
      NumberFormatter formatter) {
    return new SelfChallengeSetupViewModel(cache, logic, formatter);
  }
}
