/*
 * Registers MoveProgramIntroDialogViewModel with Hilt's view model lookup. KeyModule, installed in
 * the singleton component, adds the view model's fully qualified class name to the
 * HiltViewModelMap key set.
 */
package com.teldelor.newmove.fragment.program;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
        topLevelClass = MoveProgramIntroDialogViewModel.class
)
public final class MoveProgramIntroDialogViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {

        // The returned text is the view model's fully qualified class name, which serves as its
        // entry in the key set.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.teldelor.newmove.fragment.program.MoveProgramIntroDialogViewModel";
        }
    }
}
