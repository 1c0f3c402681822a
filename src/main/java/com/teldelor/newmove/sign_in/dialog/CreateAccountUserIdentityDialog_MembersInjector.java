package com.teldelor.newmove.sign_in.dialog;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes the analyticsManager field of the dialog.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountUserIdentityDialog_MembersInjector implements MembersInjector<CreateAccountUserIdentityDialog> {
  @Override
  public void injectMembers(CreateAccountUserIdentityDialog instance) {
    // Creates a new AnalyticsManager on each call, so separate dialogs never share one.
    injectAnalyticsManager(instance, new AnalyticsManager());
  }

  public static void injectAnalyticsManager(CreateAccountUserIdentityDialog instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so it must stay visible to this package.
    instance.analyticsManager = analyticsManager;
  }
}
