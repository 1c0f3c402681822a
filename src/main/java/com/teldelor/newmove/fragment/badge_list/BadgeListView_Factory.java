/*
 * Creates BadgeListView objects from a Context and FAQUtils. get() resolves both providers, and
 * newInstance passes them to the constructor.
 */
package com.teldelor.newmove.fragment.badge_list;

import android.content.Context;

import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeListView_Factory implements Factory<BadgeListView> {
  /**
   * Held unresolved until get(); each get() call builds a new BadgeListView.
   */
  private Provider<Context> contextProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  public BadgeListView_Factory(Provider<Context> contextProvider,
      Provider<FAQUtils> faqUtilsProvider) {
    this.contextProvider = contextProvider;
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public BadgeListView get() {
    return newInstance(contextProvider.get(), faqUtilsProvider.get());
  }

  /**
   * Static path for callers that already hold both values.
   */
  public static BadgeListView newInstance(Context context, FAQUtils faqUtils) {
    return new BadgeListView(context, faqUtils);
  }
}
