/*
 * Builds ChallengeCompletionProgramView instances from three dependencies: app data, the HTML text
 * helper and the localization manager. The factory keeps one provider per dependency. get()
 * resolves all three on every call and passes them to newInstance, which calls the view's
 * constructor, so each get() yields a new view object.
 */
package com.teldelor.newmove.fragment.challenge_completion.program;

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
public final class ChallengeCompletionProgramView_Factory implements Factory<ChallengeCompletionProgramView> {
  private Provider<AppData> appDataProvider;

  private Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  public ChallengeCompletionProgramView_Factory(Provider<AppData> appDataProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static ChallengeCompletionProgramView_Factory create(Provider<AppData> appDataProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ChallengeCompletionProgramView_Factory(appDataProvider, supportHTMLTextManagerProvider, localizationManagerProvider);
  }

  @Override
  public ChallengeCompletionProgramView get() {
    // Providers are resolved in constructor-argument order, appData first. A failure in a later
    // provider means the earlier ones have already been asked.
    return newInstance(appDataProvider.get(), supportHTMLTextManagerProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Lets callers that already hold the three dependencies build the view without going through
   * providers.
   */
  public static ChallengeCompletionProgramView newInstance(AppData appData,
      SupportHTMLTextManager supportHTMLTextManager, LocalizationManager localizationManager) {
    return new ChallengeCompletionProgramView(appData, supportHTMLTextManager, localizationManager);
  }
}
