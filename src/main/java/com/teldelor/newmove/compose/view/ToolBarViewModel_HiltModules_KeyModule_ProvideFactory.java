/*
 * Exposes the ToolBarViewModel key string as a Factory<String>. It delegates to
 * KeyModule.provide() and rejects a null result.
 */
package com.teldelor.newmove.compose.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The factory holds no state, so every get() returns the same constant key through the static
    // provide().
    return provide();
  }

  /**
   * Returns the same class-name key as KeyModule.provide(), passed through Preconditions.checkNotNullFromProvides before
   * it reaches callers.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolBarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates one shared factory lazily, the first time this holder class is initialized.
   */
  private static final class InstanceHolder {
    private static final ToolBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
