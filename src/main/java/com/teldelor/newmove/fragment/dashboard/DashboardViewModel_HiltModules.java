package com.teldelor.newmove.fragment.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DashboardViewModel.class
)
public final class DashboardViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The returned string must equal DashboardViewModel's fully qualified class name. Moving or
     * renaming the class without changing this text breaks the match.
     */
    public static String keys() {
      return "com.teldelor.newmove.fragment.dashboard.DashboardViewModel";
    }
  }
}
