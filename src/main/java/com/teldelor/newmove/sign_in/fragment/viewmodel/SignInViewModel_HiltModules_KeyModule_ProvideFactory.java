/*
 * Supplies the SignInViewModel key string from SignInViewModel_HiltModules.KeyModule.key() through
 * the Dagger Factory interface; get() and the static provideKey() return the same value.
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
public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    /**
     * Class-holder idiom: INSTANCE is created when the holder class is first used.
     */
    private static final class InstanceHolder {
        private static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        // Throws instead of returning null if key() ever yields null.
        return Preconditions.checkNotNullFromProvides(SignInViewModel_HiltModules.KeyModule.key());
    }
}
