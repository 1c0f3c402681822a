/*
 * Fills the faqUtils field of an existing SetupTrackerV2View from a provider.
 * SetupTrackerV2View_Factory reuses the static setter right after construction.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetupTrackerV2View_MembersInjector implements MembersInjector<SetupTrackerV2View> {
  private final Provider<FAQUtils> faqUtilsProvider;

  public SetupTrackerV2View_MembersInjector(Provider<FAQUtils> faqUtilsProvider) {
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public void injectMembers(SetupTrackerV2View instance) {
    injectFaqUtils(instance, faqUtilsProvider.get());
  }

  /**
   * The field is assigned directly, so faqUtils must stay non-private and visible in this package.
   * Calling this again replaces the earlier value.
   */
  public static void injectFaqUtils(SetupTrackerV2View instance, FAQUtils faqUtils) {
    instance.faqUtils = faqUtils;
  }
}
