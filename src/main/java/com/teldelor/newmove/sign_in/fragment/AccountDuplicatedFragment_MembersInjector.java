/*
 * Writes the analyticsManager dependency straight into the fragment's field. Because the
 * assignment happens from another class in this package, that field cannot be private.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountDuplicatedFragment_MembersInjector implements MembersInjector<AccountDuplicatedFragment> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(AccountDuplicatedFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Replaces any earlier value and does no null check, so a null argument leaves the field null.
   */
  public static void injectAnalyticsManager(AccountDuplicatedFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
