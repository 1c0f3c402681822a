/*
 * Supplies the HealthDeviceSelectionModel key string as a Factory<String>. get() delegates to
 * provideKey, which reads the string from KeyModule.getKey.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthDeviceSelectionModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws a NullPointerException if getKey returns null, so a null
        // key never enters the set.
        return Preconditions.checkNotNullFromProvides(HealthDeviceSelectionModel_HiltModules.KeyModule.getKey());
    }

    private static final class InstanceHolder {
        private static final HealthDeviceSelectionModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthDeviceSelectionModel_HiltModules_KeyModule_ProvideFactory();
    }
}
