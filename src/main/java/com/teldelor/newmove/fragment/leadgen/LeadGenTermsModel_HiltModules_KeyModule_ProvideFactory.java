/*
 * Supplies the KeySet entry by reading KeyModule.provideClassName; get() and provideKey return the
 * same string.
 */
package com.teldelor.newmove.fragment.leadgen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LeadGenTermsModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Throws if the provides method yields null, so a null never enters the set.
    return Preconditions.checkNotNullFromProvides(LeadGenTermsModel_HiltModules.KeyModule.provideClassName());
  }

  /**
   * INSTANCE is created when this nested class is first loaded, not when the outer factory is.
   */
  private static final class InstanceHolder {
    private static final LeadGenTermsModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadGenTermsModel_HiltModules_KeyModule_ProvideFactory();
  }
}
