/*
 * Registers BadgeDetailModel with Hilt's view model support. BindsModule, installed in the view
 * model component, declares nothing. KeyModule, installed in the activity-retained component, adds
 * the model's fully qualified class name to the set of view model keys.
 */
package com.teldelor.newmove.fragment.badge_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BadgeDetailModel.class)
public final class BadgeDetailModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.badge_detail.BadgeDetailModel";
    }
  }
}
