/*
 * Supplies the KeySet entry for LinkMoveKeyModel; get() simply delegates to provideKey.
 */
package com.teldelor.newmove.fragment.movekey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkMoveKeyModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Throws if provideClassName returns null, so the set never holds null.
    return Preconditions.checkNotNullFromProvides(LinkMoveKeyModel_HiltModules.KeyModule.provideClassName());
  }

  /**
   * INSTANCE is built lazily, when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final LinkMoveKeyModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkMoveKeyModel_HiltModules_KeyModule_ProvideFactory();
  }
}
