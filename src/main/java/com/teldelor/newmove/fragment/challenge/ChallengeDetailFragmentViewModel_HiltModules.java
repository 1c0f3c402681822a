/*
 * Supplies Hilt's ViewModel bindings for ChallengeDetailFragmentViewModel in the
 * ViewModelComponent. BindsModule is empty. KeyModule adds the class's fully qualified name to the
 * HiltViewModelMap key set, which marks the class as a Hilt-built view model.
 */
package com.teldelor.newmove.fragment.challenge;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = ChallengeDetailFragmentViewModel.class)
public final class ChallengeDetailFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
       // This string must equal the view model's fully qualified class name. Renaming or moving
       // the class means updating it.
       return "com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel";
    }
  }
}
