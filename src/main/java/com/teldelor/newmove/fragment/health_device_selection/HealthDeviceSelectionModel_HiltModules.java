/*
 * Registers HealthDeviceSelectionModel with Hilt's view model support through two modules. One is
 * empty and installed in the ViewModelComponent. The other is installed in the
 * ActivityRetainedComponent and adds the model's class name to the view model key set.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HealthDeviceSelectionModel.class)
public final class HealthDeviceSelectionModel_HiltModules {
    /**
     * Holds no bindings, so it adds nothing to the ViewModelComponent.
     */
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
            return "com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionModel";
        }
    }
}
