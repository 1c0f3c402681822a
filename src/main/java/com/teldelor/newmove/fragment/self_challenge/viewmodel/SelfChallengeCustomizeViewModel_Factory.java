/*
 * Creates SelfChallengeCustomizeViewModel objects from an AppCache, a NumberFormatter and a
 * SelfChallengeLogic. The providers are stored at construction. Each get call pulls one value from
 * each provider, in constructor argument order, and passes them to newInstance. newInstance only
 * invokes the constructor, so it can build a view model directly when the three values are already
 * available.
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
public final class SelfChallengeCustomizeViewModel_Factory implements Factory<SelfChallengeCustomizeViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<NumberFormatter> formatterProvider;

  private final Provider<SelfChallengeLogic> logicProvider;

  public SelfChallengeCustomizeViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<NumberFormatter> formatterProvider, Provider<SelfChallengeLogic> logicProvider) {
    this.cacheProvider = cacheProvider;
    this.formatterProvider = formatterProvider;
    this.logicProvider = logicProvider;
  }

  @Override
  public SelfChallengeCustomizeViewModel get() {
    // A new view model is made per call, and no instance is cached here.
    return newInstance(cacheProvider.get(), formatterProvider.get(), logicProvider.get());
  }

  public static SelfChallengeCustomizeViewModel newInstance(AppCache cache,
      NumberFormatter formatter, SelfChallengeLogic logic) {
    return new SelfChallengeCustomizeViewModel(cache, formatter, logic);
  }
}
