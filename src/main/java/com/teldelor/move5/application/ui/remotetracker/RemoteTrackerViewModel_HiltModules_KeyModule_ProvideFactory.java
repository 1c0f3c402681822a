/*
 * Supplies the view model key string as a Dagger factory. get delegates to provideViewModelKey,
 * which calls KeyModule.provide and passes the result through checkNotNullFromProvides, so a null
 * key throws instead of entering the set.
 */
package com.teldelor.move5.application.ui.remotetracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RemoteTrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemoteTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
