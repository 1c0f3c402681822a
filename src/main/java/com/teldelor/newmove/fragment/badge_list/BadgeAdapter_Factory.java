/*
 * Creates BadgeAdapter objects from a list, a position, a BadgeListener and FAQUtils. get()
 * resolves the four providers, and newInstance calls the constructor.
 */
package com.teldelor.newmove.fragment.badge_list;

import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeAdapter_Factory implements Factory<BadgeAdapter> {
  private Provider<List> listProvider;

  private Provider<Integer> positionProvider;

  private Provider<BadgeListener> listenerProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  public BadgeAdapter_Factory(Provider<List> listProvider, Provider<Integer> positionProvider,
      Provider<BadgeListener> listenerProvider, Provider<FAQUtils> faqUtilsProvider) {
    this.listProvider = listProvider;
    this.positionProvider = positionProvider;
    this.listenerProvider = listenerProvider;
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public BadgeAdapter get() {
    // The Integer from positionProvider is unboxed to int for newInstance, so a null Integer
    // throws NullPointerException before the adapter is built.
    return newInstance(listProvider.get(), positionProvider.get(), listenerProvider.get(), faqUtilsProvider.get());
  }

  /**
   * Takes position as a primitive int; each call builds a new adapter.
   */
  public static BadgeAdapter newInstance(List list, int position,
      BadgeListener listener, FAQUtils faqUtils) {
    return new BadgeAdapter(list, position, listener, faqUtils);
  }
}
