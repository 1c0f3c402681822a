/*
 * Copies four dependencies into a ChallengeCompletionExceedLimitFragment: a challenge manager, app
 * data, a localization manager and an HTML text manager. The constructor stores one provider for
 * each. injectMembers pulls one value from every provider and hands it to the matching static
 * setter, which writes directly into the fragment's field, so those fields must stay visible to
 * this package. Each static setter can also be called alone to set a single field.
 */
package com.teldelor.newmove.fragment.challenge_completion.exceed_limit;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeCompletionExceedLimitFragment_MembersInjector implements MembersInjector<ChallengeCompletionExceedLimitFragment> {
  private final Provider<ChallengeManager> challengeManagerProvider;

  private final Provider<AppData> appProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  public ChallengeCompletionExceedLimitFragment_MembersInjector(
      Provider<ChallengeManager> challengeManagerProvider, Provider<AppData> appProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider) {
    this.challengeManagerProvider = challengeManagerProvider;
    this.appProvider = appProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
  }

  @Override
  public void injectMembers(ChallengeCompletionExceedLimitFragment instance) {
    // Providers are queried only here, once per injectMembers call, so injecting the same fragment
    // again overwrites all four fields with whatever the providers return then.
    injectChallengeManager(instance, challengeManagerProvider.get());
    injectAppData(instance, appProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectSupportHTMLTextManager(instance, supportHTMLTextManagerProvider.get());
  }

  public static void injectChallengeManager(ChallengeCompletionExceedLimitFragment instance,
      ChallengeManager challengeManager) {
    // Plain field write with no null check, so a null value is stored as given.
    instance.challengeManager = challengeManager;
  }

  public static void injectAppData(ChallengeCompletionExceedLimitFragment instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectLocalizationManager(
      ChallengeCompletionExceedLimitFragment instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectSupportHTMLTextManager(
      ChallengeCompletionExceedLimitFragment instance,
      SupportHTMLTextManager supportHTMLTextManager) {
    instance.supportHTMLTextManager = supportHTMLTextManager;
  }
}
