/*
 * Sets the two manager fields of a StreakCompleteDialog from Dagger providers. The constructor
 * keeps the providers, and injectMembers asks each one for a value only when a dialog is injected,
 * setting analytics first and localization second. The static setters assign package-visible
 * fields directly, so they can also be called on their own with ready values.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StreakCompleteDialog_MembersInjector implements MembersInjector<StreakCompleteDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public StreakCompleteDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public void injectMembers(StreakCompleteDialog instance) {
    // Each get runs on every injection, so whether two dialogs share a manager depends only on how
    // that provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  public static void injectAnalyticsManager(StreakCompleteDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLocalizationManager(StreakCompleteDialog instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
