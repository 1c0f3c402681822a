/*
 * Sets the faqUtils field of a BadgeListModel. injectMembers resolves the provider and delegates
 * to the static injectFaqUtils, which BadgeListModel_Factory also calls right after construction.
 */
package com.teldelor.newmove.fragment.badge_list;

import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BadgeListModel_MembersInjector implements MembersInjector<BadgeListModel> {
  private final Provider<FAQUtils> faqUtilsProvider;

  public BadgeListModel_MembersInjector(Provider<FAQUtils> faqUtilsProvider) {
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public void injectMembers(BadgeListModel instance) {
    injectFaqUtils(instance, faqUtilsProvider.get());
  }

  public static void injectFaqUtils(BadgeListModel instance, FAQUtils faqUtils) {
    // Plain field assignment; a later call replaces the earlier value.
    instance.faqUtils = faqUtils;
  }
}
