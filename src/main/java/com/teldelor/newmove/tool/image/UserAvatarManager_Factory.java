/*
 * Builds UserAvatarManager objects from eight dependencies held as javax.inject Providers,
 * including the upload and download avatar use cases from the same package. Construction only
 * stores the providers; get() resolves all eight and hands them to newInstance(), which calls the
 * UserAvatarManager constructor. Each get() returns a new manager, since nothing built is cached
 * here.
 */
package com.teldelor.newmove.tool.image;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAvatarManager_Factory implements Factory<UserAvatarManager> {
  /**
   * The fields hold providers, not values, so each dependency is resolved at build time instead of
   * when the factory is made.
   */
  private Provider<Context> contextProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<NetworkErrorManager> networkErrorManagerProvider;

  /**
   * The two use-case providers are resolved like the others, once per get() call.
   */
  private Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private Provider<DownloadAvatarUseCase> downloadAvatarUseCaseProvider;

  /**
   * Stores the eight providers unchecked, so a null one fails with NullPointerException on the
   * first get().
   */
  public UserAvatarManager_Factory(
      Provider<Context> contextProvider, Provider<AppCache> appCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<DownloadAvatarUseCase> downloadAvatarUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appCacheProvider = appCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.downloadAvatarUseCaseProvider = downloadAvatarUseCaseProvider;
  }

  @Override
  public UserAvatarManager get() {
    // Providers are queried left to right in parameter order. If any of them throws, the later
    // ones are skipped and no manager is returned.
    return newInstance(contextProvider.get(), appCacheProvider.get(), networkUtilsProvider.get(), legacyMessageDialogManagerProvider.get(), moveServiceManagerProvider.get(), networkErrorManagerProvider.get(), uploadAvatarUseCaseProvider.get(), downloadAvatarUseCaseProvider.get());
  }

  /**
   * The parameter order must match the UserAvatarManager constructor it calls. Callers that
   * already hold resolved values can use this method directly.
   */
  public static UserAvatarManager newInstance(Context context, AppCache appCache,
      NetworkUtils networkUtils, LegacyMessageDialogManager legacyMessageDialogManager,
      MoveServiceManager moveServiceManager, NetworkErrorManager networkErrorManager,
      UploadAvatarUseCase uploadAvatarUseCase, DownloadAvatarUseCase downloadAvatarUseCase) {
    return new UserAvatarManager(context, appCache, networkUtils, legacyMessageDialogManager, moveServiceManager, networkErrorManager, uploadAvatarUseCase, downloadAvatarUseCase);
  }
}
