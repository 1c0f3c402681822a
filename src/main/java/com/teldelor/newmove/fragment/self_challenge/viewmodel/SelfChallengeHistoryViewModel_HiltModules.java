/*
 * Registers SelfChallengeHistoryViewModel with Hilt in two parts. BindsModule, in the view model
 * component, puts the view model into the HiltViewModelMap under its class name. KeyModule, in the
 * activity-retained component, adds that same name to the key set.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SelfChallengeHistoryViewModel.class)
public final class SelfChallengeHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The StringKey must equal the string that KeyModule.provide returns, because Hilt looks up
     * the map entry by the name it finds in the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelfChallengeHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel";
    }
  }
}
