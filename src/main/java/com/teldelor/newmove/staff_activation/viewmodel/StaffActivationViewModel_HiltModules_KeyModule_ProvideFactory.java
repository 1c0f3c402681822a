/*
 * Dagger factory that supplies the key string from KeyModule. Both get() and provideKey() end up
 * calling KeyModule.getViewModelKey() and passing the result through Dagger's null check.
 */
package com.teldelor.newmove.staff_activation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StaffActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    // Otherwise it returns the same value, and the cast only restores its String type.
    return (String) Preconditions.checkNotNullFromProvides(StaffActivationViewModel_HiltModules.KeyModule.getViewModelKey());
  }

  private static final class InstanceHolder {
    private static final StaffActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
