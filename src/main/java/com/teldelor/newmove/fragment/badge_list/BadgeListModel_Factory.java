/*
 * Builds BadgeListModel in two steps: the constructor receives only the ViewModelClassHolder, and
 * faqUtils is then set as a field through BadgeListModel_MembersInjector.
 */
package com.teldelor.newmove.fragment.badge_list;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeListModel_Factory implements Factory<BadgeListModel> {
  private Provider<ViewModelClassHolder> holderProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  public BadgeListModel_Factory(Provider<ViewModelClassHolder> holderProvider,
      Provider<FAQUtils> faqUtilsProvider) {
    this.holderProvider = holderProvider;
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public BadgeListModel get() {
    BadgeListModel instance = newInstance(holderProvider.get());
    // Field injection happens after construction, so faqUtils is still unset while the
    // BadgeListModel constructor runs.
    BadgeListModel_MembersInjector.injectFaqUtils(instance, faqUtilsProvider.get());
    return instance;
  }

  /**
   * Returns an object without faqUtils; callers using it directly must set that field themselves.
   */
  public static BadgeListModel newInstance(ViewModelClassHolder holder) {
    return new BadgeListModel(holder);
  }
}
