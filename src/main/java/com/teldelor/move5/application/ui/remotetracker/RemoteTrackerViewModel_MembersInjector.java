package com.teldelor.move5.application.ui.remotetracker;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteTrackerViewModel_MembersInjector implements MembersInjector<RemoteTrackerViewModel> {
  public static void injectServiceManager(RemoteTrackerViewModel instance,
      MoveServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectMainTrackerManager(RemoteTrackerViewModel instance,
      MainTrackerManager mainTrackerManager) {
    instance.mainTrackerManager = mainTrackerManager;
  }
}
