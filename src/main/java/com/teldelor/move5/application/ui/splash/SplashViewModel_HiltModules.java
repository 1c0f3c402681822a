package com.teldelor.move5.application.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SplashViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * The key is SplashViewModel's fully qualified name; renaming or moving the class must
         * update it.
         */
        public static String provideViewModelKey() {
            return "com.teldelor.move5.application.ui.splash.SplashViewModel";
        }
    }
}
