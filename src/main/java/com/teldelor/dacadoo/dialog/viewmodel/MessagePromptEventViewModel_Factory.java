/*
 * Dagger factory for MessagePromptEventViewModel: get delegates to the static newInstance, which
 * builds a fresh view model with no arguments on every call.
 */
package com.teldelor.dacadoo.dialog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePromptEventViewModel_Factory implements Factory<MessagePromptEventViewModel> {
  @Override
  public MessagePromptEventViewModel get() {
    return newInstance();
  }

  public static MessagePromptEventViewModel newInstance() {
    return new MessagePromptEventViewModel();
  }

  /**
   * The JVM creates the one shared factory only when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final MessagePromptEventViewModel_Factory INSTANCE = new MessagePromptEventViewModel_Factory();
  }
}
