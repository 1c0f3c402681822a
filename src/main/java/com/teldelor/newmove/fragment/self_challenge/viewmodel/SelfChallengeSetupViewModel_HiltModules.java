/*
 * Registers SelfChallengeSetupViewModel with Hilt's view-model lookup. KeyModule, installed in the
 * activity-retained component, adds the view model's fully qualified class name to the
 * HiltViewModelMap key set. BindsModule is installed in the view-model component but declares no
 * bindings.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelfChallengeSetupViewModel.class)
public final class SelfChallengeSetupViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This literal matches the view model's fully qualified class name. Renaming or moving the
      // class does not update it.
      return "com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel";
    }
  }
}
