/*
 * Writes a ConfigRepository and a FAQUtils into a HelpCentreViewModel's fields. injectMembers
 * pulls one value from each provider and passes it to the matching static setter.
 * HelpCentreViewModel_Factory calls these setters directly after construction rather than using an
 * instance of this class.
 */
package com.teldelor.newmove.fragment.help_centre;

import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
public final class HelpCentreViewModel_MembersInjector implements MembersInjector<HelpCentreViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FAQUtils> faqUtilsProvider;

  public HelpCentreViewModel_MembersInjector(Provider<ConfigRepository> configRepositoryProvider, Provider<FAQUtils> faqUtilsProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public void injectMembers(HelpCentreViewModel instance) {
    // ConfigRepository is assigned before FAQUtils, the same order used in
    // HelpCentreViewModel_Factory.get.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectFaqUtils(instance, faqUtilsProvider.get());
  }

    public static void injectConfigRepository(HelpCentreViewModel instance,
                                              ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectFaqUtils(HelpCentreViewModel instance, FAQUtils faqUtils) {
        instance.faqUtils = faqUtils;
    }
}
