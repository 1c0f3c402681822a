/*
 * Builds ChallengeCompletionProgramRewardView instances from app data, the app cache, the HTML
 * text helper and the localization manager. The factory holds one provider per dependency, and
 * create only stores them. Every get() resolves all four and passes them to newInstance, so each
 * call produces a separate view.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionProgramRewardView_Factory implements Factory<ChallengeCompletionProgramRewardView> {
  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  public ChallengeCompletionProgramRewardView_Factory(Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static ChallengeCompletionProgramRewardView_Factory create(
      Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // No provider is resolved here; each dependency is looked up on every later get().
    return new ChallengeCompletionProgramRewardView_Factory(appDataProvider, appCacheProvider, supportHTMLTextManagerProvider, localizationManagerProvider);
  }

  @Override
  public ChallengeCompletionProgramRewardView get() {
    // The four providers are resolved in constructor order. Their types all differ, so a mismatch
    // with the constructor fails to compile rather than swapping arguments silently.
    return newInstance(appDataProvider.get(), appCacheProvider.get(), supportHTMLTextManagerProvider.get(), localizationManagerProvider.get());
  }

  public static ChallengeCompletionProgramRewardView newInstance(AppData appData,
      AppCache appCache, SupportHTMLTextManager supportHTMLTextManager,
      LocalizationManager localizationManager) {
    // Can be called with ready-made dependencies, bypassing the providers entirely.
    return new ChallengeCompletionProgramRewardView(appData, appCache, supportHTMLTextManager, localizationManager);
  }
}
