/*
 * Holds the two modules that register SplashViewModel: an empty binds module installed in the
 * view-model component, and a key module that adds this view model's class name to the key set in
 * the activity-retained component.
 */
package com.teldelor.move5.application.ui.splash;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = SplashViewModel.class)
public final class SplashViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay equal to SplashViewModel's fully qualified class name, because it serves
            // as that view model's key.
            return "com.teldelor.move5.application.ui.splash.SplashViewModel";
        }
    }
}
