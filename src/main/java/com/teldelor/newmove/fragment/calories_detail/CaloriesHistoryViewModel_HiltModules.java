package com.teldelor.newmove.fragment.calories_detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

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
    public static String provide() {
      // The key is the view model's fully qualified class name, so renaming or moving the class
      // must change this string too.
      return "com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryViewModel";
    }
  }
}
