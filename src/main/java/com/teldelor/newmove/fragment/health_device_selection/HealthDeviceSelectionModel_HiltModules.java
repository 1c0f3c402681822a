package com.teldelor.newmove.fragment.health_device_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class HealthDeviceSelectionModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * The key is the model's fully qualified class name written as a literal, so it does not
         * follow a rename or move.
         */
        public static String getKey() {
            return "com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionModel";
        }
    }
}
