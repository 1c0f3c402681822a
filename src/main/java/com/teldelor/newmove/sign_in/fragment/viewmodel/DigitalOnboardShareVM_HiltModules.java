/*
 * Makes DigitalOnboardShareVM known to Hilt's view model lookup in ViewModelComponent by adding
 * its key to the key set. The binds module is empty.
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
    topLevelClass = DigitalOnboardShareVM.class
)
public final class DigitalOnboardShareVM_HiltModules {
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
      // Equals the view model's fully qualified class name and must follow it if the class is
      // moved or renamed.
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM";
    }
  }
}
