/*
 * Supplies the string key that SetupBiometricViewModel_HiltModules.KeyModule contributes to Hilt's
 * view-model key set, through the Dagger Factory interface; get() and the static provideKey() both
 * return that value.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    /**
     * Class-holder idiom: INSTANCE is built the first time the holder class is used.
     */
    private static final class InstanceHolder {
        private static final SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws if key() returns null, so callers never receive a null
        // key.
        return Preconditions.checkNotNullFromProvides(SetupBiometricViewModel_HiltModules.KeyModule.key());
    }
}
