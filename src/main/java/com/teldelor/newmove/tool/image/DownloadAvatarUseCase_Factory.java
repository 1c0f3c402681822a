/*
 * Builds DownloadAvatarUseCase objects from a MoveServiceManager obtained through a Provider.
 * get() resolves the provider and passes the result to newInstance(). No built object is kept, so
 * each call returns a new use case.
 */
package com.teldelor.newmove.tool.image;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadAvatarUseCase_Factory implements Factory<DownloadAvatarUseCase> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  /**
   * The provider is stored unchecked, so a null one fails only when get() calls it.
   */
  public DownloadAvatarUseCase_Factory(Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public DownloadAvatarUseCase get() {
    return newInstance(moveServiceManagerProvider.get());
  }

  public static DownloadAvatarUseCase_Factory create(
      Provider<MoveServiceManager> moveServiceManagerProvider) {
    return new DownloadAvatarUseCase_Factory(moveServiceManagerProvider);
  }

  /**
   * Used by get(), and also by callers that already hold a MoveServiceManager.
   */
  public static DownloadAvatarUseCase newInstance(MoveServiceManager moveServiceManager) {
    return new DownloadAvatarUseCase(moveServiceManager);
  }
}
