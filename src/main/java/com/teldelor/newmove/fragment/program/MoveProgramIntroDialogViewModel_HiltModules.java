package com.teldelor.newmove.fragment.program;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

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

        public static String provide() {
            // This must equal the view model's fully qualified name.
            return "com.teldelor.newmove.fragment.program.MoveProgramIntroDialogViewModel";
        }
    }
}
