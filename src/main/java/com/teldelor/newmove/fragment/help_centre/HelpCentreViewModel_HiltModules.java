/*
 * Registers HelpCentreViewModel with Hilt's view model support. An empty module is installed in
 * the ViewModelComponent, and a second module in the ActivityRetainedComponent adds the class name
 * to the view model key set.
 */
package com.teldelor.newmove.fragment.help_centre;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HelpCentreViewModel.class
)
public final class HelpCentreViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String getKey() {
            // Must equal HelpCentreViewModel's fully qualified class name.
            return "com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel";
        }
    }
}
