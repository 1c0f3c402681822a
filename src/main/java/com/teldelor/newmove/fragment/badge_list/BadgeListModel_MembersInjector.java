package com.teldelor.newmove.fragment.badge_list;

import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BadgeListModel_MembersInjector implements MembersInjector<BadgeListModel> {
  /**
   * Field injection after construction. BadgeListModel_Factory calls this right after
   * newInstance().
   */
  public static void injectFaqUtils(BadgeListModel instance, FAQUtils faqUtils) {
    instance.faqUtils = faqUtils;
  }
}
