package com.teldelor.newmove.language;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the fully qualified name of LanguageViewModel. The string must be updated if the
     * class is renamed or moved.
     */
    public static String provide() {
      return "com.teldelor.newmove.language.LanguageViewModel";
    }
  }
}
