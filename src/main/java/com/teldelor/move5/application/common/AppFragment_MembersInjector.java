/*
 * Sets the five injected fields of AppFragment from providers supplied at construction. Unlike the
 * application injector, injectMembers calls get on each provider immediately and stores the
 * instance itself, so every dependency is built during injection. Each static setter assigns one
 * field directly, which works because the fields are package-private or protected and this class
 * is in the fragment's package.
 */
package com.teldelor.move5.application.common;

import javax.inject.Provider;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFragment_MembersInjector implements MembersInjector<AppFragment> {
  // One provider per injected field of AppFragment. Each injectMembers call asks them for
  // instances again.
  private final Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AuthData> authDataProvider;

  private final Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  // Nothing is resolved here; the providers are only stored.
  public AppFragment_MembersInjector(Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AuthData> authDataProvider,
      Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.unauthorizedEventManagerProvider = unauthorizedEventManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.authDataProvider = authDataProvider;
    this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public void injectMembers(AppFragment instance) {
    // The get calls run in field order. If a provider throws, the fields before it are already
    // assigned and the ones after it stay unset.
    injectUnauthorizedEventManager(instance, unauthorizedEventManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectAuthData(instance, authDataProvider.get());
    injectLegacyMessageDialogManager(instance, legacyMessageDialogManagerProvider.get());
    injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
  }


  public static void injectUnauthorizedEventManager(AppFragment instance,
      UnauthorizedEventManager unauthorizedEventManager) {
    instance.unauthorizedEventManager = unauthorizedEventManager;
  }

  public static void injectLocalizationManager(AppFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectAuthData(AppFragment instance, AuthData authData) {
    instance.authData = authData;
  }

  public static void injectLegacyMessageDialogManager(AppFragment instance,
      LegacyMessageDialogManager legacyMessageDialogManager) {
    instance.legacyMessageDialogManager = legacyMessageDialogManager;
  }

  public static void injectNetworkErrorManager(AppFragment instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }
}
