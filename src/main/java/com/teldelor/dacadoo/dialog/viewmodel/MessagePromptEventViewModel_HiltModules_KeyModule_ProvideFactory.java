/*
 * Dagger factory exposing the key module's string. Both get and the static provide return
 * KeyModule.provide(), wrapped in a null check so that a null from the provider method fails at
 * once instead of entering the graph.
 */
package com.teldelor.dacadoo.dialog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePromptEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagePromptEventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessagePromptEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagePromptEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
