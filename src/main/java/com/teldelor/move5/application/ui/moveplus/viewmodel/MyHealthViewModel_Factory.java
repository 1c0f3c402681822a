/*
 * Builds MyHealthViewModel instances for Dagger from five providers: the app cache, the redirect
 * manager, the service manager, the medical card manager and the analytics manager. create or the
 * constructor stores them, and get asks each for a value and passes all five to newInstance, which
 * calls the constructor. No instance is cached, so every get returns a new view model.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.MedicalCardManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHealthViewModel_Factory implements Factory<MyHealthViewModel> {
  // The fields hold providers, not values, and each get() call reaches them again.
  private Provider<AppCache> cacheProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<MoveServiceManager> serviceManagerProvider;

  private Provider<MedicalCardManager> medicalCardManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  public MyHealthViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<MoveServiceManager> serviceManagerProvider,
      Provider<MedicalCardManager> medicalCardManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.cacheProvider = cacheProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.medicalCardManagerProvider = medicalCardManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MyHealthViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<MoveServiceManager> serviceManagerProvider,
      Provider<MedicalCardManager> medicalCardManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MyHealthViewModel_Factory(cacheProvider, redirectManagerProvider, serviceManagerProvider, medicalCardManagerProvider, analyticsManagerProvider);
  }

  @Override
  public MyHealthViewModel get() {
    // Values are requested in the constructor's order, cache first and analytics manager last; a
    // provider that throws stops the build before the later ones run.
    return newInstance(cacheProvider.get(), redirectManagerProvider.get(), serviceManagerProvider.get(), medicalCardManagerProvider.get(), analyticsManagerProvider.get());
  }

  // Usable without providers when all five dependencies are already at hand; the argument order
  // matches the MyHealthViewModel constructor.
  public static MyHealthViewModel newInstance(AppCache cache, RedirectManager redirectManager,
      MoveServiceManager moveServiceManager, MedicalCardManager medicalCardManager,
      AnalyticsManager analyticsManager) {
    return new MyHealthViewModel(cache, redirectManager, moveServiceManager, medicalCardManager, analyticsManager);
  }
}
