/*
 * Fills the analyticsManager field of a CreateAccountUserIdentityDialog. injectMembers reads the
 * provider once per call and passes the value to the static injectAnalyticsManager, which writes
 * the field.
 */
package com.teldelor.newmove.sign_in.dialog;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountUserIdentityDialog_MembersInjector implements MembersInjector<CreateAccountUserIdentityDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CreateAccountUserIdentityDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CreateAccountUserIdentityDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(CreateAccountUserIdentityDialog instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so the field cannot be private to the dialog; running injectMembers
    // again overwrites the earlier value.
    instance.analyticsManager = analyticsManager;
  }
}
