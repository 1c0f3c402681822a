/*
 * Builds a MainAnnouncementManager from an AnnouncementBoxManager and an InAppUpdateManager, each
 * drawn from its own stored Provider. The instance method get reads both providers and hands the
 * results to the static newInstance, which does the constructing, so a caller that already holds
 * both dependencies can skip the providers.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainAnnouncementManager_Factory implements Factory<MainAnnouncementManager> {
  private Provider<AnnouncementBoxManager> announcementBoxManagerProvider;

  private Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  public MainAnnouncementManager_Factory(
      Provider<AnnouncementBoxManager> announcementBoxManagerProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    this.announcementBoxManagerProvider = announcementBoxManagerProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
  }

  @Override
  public MainAnnouncementManager get() {
    // Each call asks both providers again, left to right, and builds a fresh manager; nothing is
    // cached in this factory.
    return newInstance(announcementBoxManagerProvider.get(), inAppUpdateManagerProvider.get());
  }

  public static MainAnnouncementManager newInstance(
      AnnouncementBoxManager announcementBoxManager, InAppUpdateManager inAppUpdateManager) {
    return new MainAnnouncementManager(announcementBoxManager, inAppUpdateManager);
  }
}
