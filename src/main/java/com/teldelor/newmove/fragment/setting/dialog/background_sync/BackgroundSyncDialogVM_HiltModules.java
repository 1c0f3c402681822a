/*
 * Registers BackgroundSyncDialogVM with Hilt's view model lookup: KeyModule adds its name to the
 * singleton-scoped key set, and the empty BindsModule sits in the activity-retained component.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BackgroundSyncDialogVM.class
)
public final class BackgroundSyncDialogVM_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the view model's fully qualified class name; moving or renaming the class means
      // changing this too.
      return "com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialogVM";
    }
  }
}
