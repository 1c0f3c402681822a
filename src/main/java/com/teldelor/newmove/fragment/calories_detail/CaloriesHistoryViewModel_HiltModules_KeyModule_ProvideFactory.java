/*
 * Supplies KeyModule's view model key as a Dagger String factory; both get() and the static
 * provide() return the value of KeyModule.provide().
 */
package com.teldelor.newmove.fragment.calories_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaloriesHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module method returns null, so the String handed out
    // here is never null.
    return Preconditions.checkNotNullFromProvides(CaloriesHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CaloriesHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaloriesHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
