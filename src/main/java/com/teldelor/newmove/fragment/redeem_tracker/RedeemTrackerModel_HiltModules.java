/*
 * Registers RedeemTrackerModel with Hilt's view model support. KeyModule adds the model's fully
 * qualified class name to the HiltViewModelMap key set in ActivityRetainedComponent. BindsModule
 * is installed in ViewModelComponent but declares no bindings.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RedeemTrackerModel.class)
public final class RedeemTrackerModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This matches RedeemTrackerModel's package and class name; moving or renaming the class
      // needs the same change here so the key still names it.
      return "com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
