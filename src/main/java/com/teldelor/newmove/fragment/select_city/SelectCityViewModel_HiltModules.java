package com.teldelor.newmove.fragment.select_city;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SelectCityViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's fully qualified class name; update it if the class is renamed.
      return "com.teldelor.newmove.fragment.select_city.SelectCityViewModel";
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
