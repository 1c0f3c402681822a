/*
 * Gives an AccountDeletionWarningFragment its AnalyticsManager. injectMembers takes a value from
 * the provider and passes it to the static setter, which writes the fragment's field directly.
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
public final class AccountDeletionWarningFragment_MembersInjector implements MembersInjector<AccountDeletionWarningFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountDeletionWarningFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AccountDeletionWarningFragment instance) {
    // The value is fetched when injection runs, once per fragment instance injected.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AccountDeletionWarningFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigned from this separate class, so the target field must be visible in the package.
    instance.analyticsManager = analyticsManager;
  }
}
