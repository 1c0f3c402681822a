/*
 * Exposes KeyModule.provide as a Factory of String. Both get and the static provide return the
 * view model key after a null check, which throws if the module method returns null.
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
public final class NotificationInboxShareVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationInboxShareVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds one instance of this stateless factory. It is created only when the holder class
   * is first accessed.
   */
  private static final class InstanceHolder {
    private static final NotificationInboxShareVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationInboxShareVM_HiltModules_KeyModule_ProvideFactory();
  }
}
