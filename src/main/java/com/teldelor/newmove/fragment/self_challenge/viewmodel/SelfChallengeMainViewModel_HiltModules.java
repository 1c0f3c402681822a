/*
 * Marks SelfChallengeMainViewModel for Hilt's view model support. KeyModule, installed in the
 * activity-retained component, adds the class's fully qualified name to the HiltViewModelMap key
 * set through IntoSet. BindsModule is installed in the view model component for this same class.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelfChallengeMainViewModel.class)
public final class SelfChallengeMainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel";
    }
  }
}
