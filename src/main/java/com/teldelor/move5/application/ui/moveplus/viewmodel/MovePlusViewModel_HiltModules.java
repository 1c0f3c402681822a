/*
 * Registers MovePlusViewModel with Hilt's view model component. KeyModule adds the class's fully
 * qualified name to the HiltViewModelMap key set, and BindsModule adds no bindings.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = MovePlusViewModel.class
)
public final class MovePlusViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  @SuppressWarnings("unchecked")
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  @SuppressWarnings("unchecked")
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The literal is the view model's fully qualified class name and has to follow any rename or
      // move of that class.
      return "com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel";
    }
  }
}
