/*
 * Registers WebViewModel for Hilt's view-model lookup. KeyModule contributes the class's fully
 * qualified name to the key set in the singleton component. BindsModule is an empty module
 * installed in the view-model component.
 */
package com.teldelor.move5.application.ui.webview;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = WebViewModel.class
)
public final class WebViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getKey() {
      // Must equal WebViewModel's fully qualified name; a move or rename of the class needs this
      // string updated.
      return "com.teldelor.move5.application.ui.webview.WebViewModel";
    }
  }
}
