/*
 * Registers UpdateContactInfoViewModel with Hilt's view-model support. KeyModule adds the class's
 * fully qualified name to the HiltViewModelMap key set in the activity-retained component.
 * BindsModule is installed in the view-model component but declares no bindings.
 */
package com.teldelor.newmove.update_contact;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = UpdateContactInfoViewModel.class
)
public final class UpdateContactInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.update_contact.UpdateContactInfoViewModel";
    }
  }
}
