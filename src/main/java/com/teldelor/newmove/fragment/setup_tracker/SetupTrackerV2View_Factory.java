/*
 * Builds a SetupTrackerV2View for Dagger in two steps. The constructor receives the localization,
 * configuration and support HTML text dependencies, and FAQUtils is then set as a field through
 * SetupTrackerV2View_MembersInjector. Each get() call constructs a new view object.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupTrackerV2View_Factory implements Factory<SetupTrackerV2View> {
  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  /**
   * Only the four providers are stored here, and no dependency is resolved until get() runs.
   */
  public SetupTrackerV2View_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider,
      Provider<FAQUtils> faqUtilsProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public SetupTrackerV2View get() {
    // faqUtils is assigned only after the constructor returns, so code inside the
    // SetupTrackerV2View constructor sees it as null.
    SetupTrackerV2View instance = newInstance(localizationManagerProvider.get(), configRepositoryProvider.get(), supportHTMLTextManagerProvider.get());
    SetupTrackerV2View_MembersInjector.injectFaqUtils(instance, faqUtilsProvider.get());
    return instance;
  }

  /**
   * This constructor wrapper does no field injection, so a view built here has no FAQUtils until
   * injectFaqUtils is called on it.
   */
  public static SetupTrackerV2View newInstance(LocalizationManager localizationManager,
      ConfigRepository configRepository, SupportHTMLTextManager supportHTMLTextManager) {
    return new SetupTrackerV2View(localizationManager, configRepository, supportHTMLTextManager);
  }
}
