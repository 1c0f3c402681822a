/*
 * Creates BadgeDetailView objects from a Context, a PolicyTimeManager, a LocalizationManager and
 * an AppData. get() resolves the four providers and passes them, in that order, to newInstance,
 * which calls the constructor.
 */
package com.teldelor.newmove.fragment.badge_detail;

import android.content.Context;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeDetailView_Factory implements Factory<BadgeDetailView> {
  /**
   * Each provider is resolved only inside get(); the factory itself holds no resolved values.
   */
  private Provider<Context> contextProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<AppData> appDataProvider;

  public BadgeDetailView_Factory(Provider<Context> contextProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider, Provider<AppData> appDataProvider) {
    this.contextProvider = contextProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public BadgeDetailView get() {
    // A new BadgeDetailView is built on every call.
    return newInstance(contextProvider.get(), policyTimeManagerProvider.get(), localizationManagerProvider.get(), appDataProvider.get());
  }

  /**
   * Despite its name, the appDataProvider parameter is an AppData value, not a Provider; it is
   * passed unchanged as the fourth constructor argument.
   */
  public static BadgeDetailView newInstance(Context context, PolicyTimeManager policyTimeManager,
      LocalizationManager localizationManager, AppData appDataProvider) {
    return new BadgeDetailView(context, policyTimeManager, localizationManager, appDataProvider);
  }
}
