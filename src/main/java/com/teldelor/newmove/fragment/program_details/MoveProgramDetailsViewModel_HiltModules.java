/*
 * Registers MoveProgramDetailsViewModel with Hilt's view model map in two halves. BindsModule, in
 * the view model component, binds the concrete view model into HiltViewModelMap under its fully
 * qualified class name. KeyModule, in the singleton component, adds that same name to the key set.
 */
package com.teldelor.newmove.fragment.program_details;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MoveProgramDetailsViewModel.class
)
public final class MoveProgramDetailsViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoveProgramDetailsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    /**
     * Returns the same text as the StringKey on binds(), which pairs the map binding with its
     * key-set entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel";
    }
  }
}
