/*
 * Creates BadgeDetailModel objects from a MoveServiceManager and a ViewModelClassHolder. get()
 * resolves both providers and passes them to newInstance, which calls the constructor.
 */
package com.teldelor.newmove.fragment.badge_detail;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeDetailModel_Factory implements Factory<BadgeDetailModel> {
  /**
   * Held unresolved until get(), so constructing this factory does not create either dependency.
   */
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<ViewModelClassHolder> viewModelClassHolderProvider;

  public BadgeDetailModel_Factory(Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.viewModelClassHolderProvider = viewModelClassHolderProvider;
  }

  @Override
  public BadgeDetailModel get() {
    return newInstance(moveServiceManagerProvider.get(), viewModelClassHolderProvider.get());
  }

  /**
   * Direct construction with already-resolved values; each call creates a separate
   * BadgeDetailModel.
   */
  public static BadgeDetailModel newInstance(MoveServiceManager moveServiceManager,
      ViewModelClassHolder viewModelClassHolder) {
    return new BadgeDetailModel(moveServiceManager, viewModelClassHolder);
  }
}
