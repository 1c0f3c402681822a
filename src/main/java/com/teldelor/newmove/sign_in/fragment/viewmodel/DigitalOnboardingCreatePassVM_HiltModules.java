/*
 * Registers DigitalOnboardingCreatePassVM in Hilt's view model key set for ViewModelComponent. The
 * binds module declares nothing.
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
    topLevelClass = DigitalOnboardingCreatePassVM.class
)
public final class DigitalOnboardingCreatePassVM_HiltModules {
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
      // Spells out the view model's fully qualified class name. Update it together with any move
      // or rename of that class.
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardingCreatePassVM";
    }
  }
}
