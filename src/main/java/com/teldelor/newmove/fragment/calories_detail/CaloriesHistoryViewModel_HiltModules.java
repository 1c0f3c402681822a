/*
 * Registers CaloriesHistoryViewModel with Hilt: KeyModule adds the view model's class name to the
 * singleton-level key set, while BindsModule, installed in the view model component, declares no
 * bindings.
 */
package com.teldelor.newmove.fragment.calories_detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = CaloriesHistoryViewModel.class
)
public final class CaloriesHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to CaloriesHistoryViewModel's fully qualified class name, since it serves
      // as that view model's key.
      return "com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryViewModel";
    }
  }
}
