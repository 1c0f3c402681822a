/*
 * Gives an AccountDeletedErrorFragment its AnalyticsManager. injectMembers takes a value from the
 * provider when it runs and hands it to the static setter, which assigns the fragment's field
 * directly.
 */
package com.teldelor.newmove.delete_account;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeletedErrorFragment_MembersInjector implements MembersInjector<AccountDeletedErrorFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountDeletedErrorFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AccountDeletedErrorFragment instance) {
    // The provider is queried on each call, so every fragment injected gets whatever the provider
    // yields at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AccountDeletedErrorFragment instance,
      AnalyticsManager analyticsManager) {
    // The field cannot be private, because it is assigned from this separate class.
    instance.analyticsManager = analyticsManager;
  }
}
