/*
 * Puts CreateAccountViewModel's key into Hilt's view model key set for ViewModelComponent. The
 * binds module has no members and so adds nothing.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = CreateAccountViewModel.class
)
public final class CreateAccountViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Same text as the view model's fully qualified class name. Moving or renaming that class
      // needs this literal changed too.
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.CreateAccountViewModel";
    }
  }
}
