/*
 * Wraps KeyModule.provide() as a Factory<String>. get() and the static provide() both return the
 * view model's class name, passed through checkNotNullFromProvides so that a null from the module
 * fails at once instead of reaching the key set.
 */
package com.teldelor.newmove.fragment.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveProgramIntroDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MoveProgramIntroDialogViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MoveProgramIntroDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveProgramIntroDialogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
