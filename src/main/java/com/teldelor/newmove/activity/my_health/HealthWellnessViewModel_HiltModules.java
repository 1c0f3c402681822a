/*
 * Registers HealthWellnessViewModel with Hilt's view model lookup, using its fully qualified class
 * name as the key. KeyModule adds that name to the key set in the activity-retained component.
 * BindsModule maps the same string to the view model binding in the view model component. The two
 * strings must match for Hilt to find the view model.
 */
package com.teldelor.newmove.activity.my_health;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = HealthWellnessViewModel.class
)
public final class HealthWellnessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.activity.my_health.HealthWellnessViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.activity.my_health.HealthWellnessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HealthWellnessViewModel vm);
  }
}
