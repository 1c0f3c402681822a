/*
 * Registers SelectLanguageViewModel with Hilt's view-model support. KeyModule adds the class's
 * fully qualified name to the singleton key set that Hilt's view-model factory consults.
 * BindsModule is installed in the activity-retained component and declares no bindings.
 */
package com.teldelor.newmove.fragment.select_language;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SelectLanguageViewModel.class
)
public final class SelectLanguageViewModel_HiltModules {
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
      return "com.teldelor.newmove.fragment.select_language.SelectLanguageViewModel";
    }
  }
}
