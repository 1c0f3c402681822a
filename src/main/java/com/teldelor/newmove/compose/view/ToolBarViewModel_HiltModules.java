package com.teldelor.newmove.compose.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ToolBarViewModel.class
)
public final class ToolBarViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This must return ToolBarViewModel's fully qualified name exactly. Moving or renaming the
     * class without updating this string breaks the key.
     */
    public static String provide() {
      return "com.teldelor.newmove.compose.view.ToolBarViewModel";
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }
}
