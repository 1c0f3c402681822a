/*
 * Builds UploadAvatarUseCase objects, each from a MoveServiceManager fetched from the stored
 * Provider when get() runs. create() is a static alternative to the constructor, and newInstance()
 * skips the provider entirely.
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
public final class UploadAvatarUseCase_Factory implements Factory<UploadAvatarUseCase> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  /**
   * There is no null check here, so a missing provider shows up as a NullPointerException in
   * get().
   */
  public UploadAvatarUseCase_Factory(Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    return newInstance(moveServiceManagerProvider.get());
  }

  public static UploadAvatarUseCase_Factory create(
      Provider<MoveServiceManager> moveServiceManagerProvider) {
    return new UploadAvatarUseCase_Factory(moveServiceManagerProvider);
  }

  /**
   * Each call constructs a new use case, because the factory caches nothing.
   */
  public static UploadAvatarUseCase newInstance(MoveServiceManager moveServiceManager) {
    return new UploadAvatarUseCase(moveServiceManager);
  }
}
