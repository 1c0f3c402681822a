/*
 * Hilt modules registering MessagePromptEventViewModel. BindsModule is empty and installed in the
 * view model component. KeyModule, in the singleton component, adds the view model's fully
 * qualified class name to Hilt's view model key set.
 */
package com.teldelor.dacadoo.dialog.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MessagePromptEventViewModel.class
)
public final class MessagePromptEventViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    /**
     * Contributes one entry to a set multibinding, so this name joins the entries from other
     * modules rather than replacing them.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.dacadoo.dialog.viewmodel.MessagePromptEventViewModel";
    }
  }
}
