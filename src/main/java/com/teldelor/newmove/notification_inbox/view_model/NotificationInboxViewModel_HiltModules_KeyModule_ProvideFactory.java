/*
 * Factory of String wrapping KeyModule.provide. get forwards to the static provide, which
 * null-checks the module's key and throws on null.
 */
package com.teldelor.newmove.notification_inbox.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationInboxViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared instance of this stateless factory, created on first use of the holder class.
   */
  private static final class InstanceHolder {
    private static final NotificationInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationInboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
