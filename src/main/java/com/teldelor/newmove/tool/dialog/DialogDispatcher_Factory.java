/*
 * Builds DialogDispatcher objects, each from a DialogDispatchLock obtained through a Provider at
 * the moment get() is called.
 */
package com.teldelor.newmove.tool.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogDispatcher_Factory implements Factory<DialogDispatcher> {
  /**
   * Whether dispatchers built here share one lock depends on what this provider returns on each
   * get().
   */
  private final Provider<DialogDispatchLock> lockProvider;

  public DialogDispatcher_Factory(Provider<DialogDispatchLock> lockProvider) {
    this.lockProvider = lockProvider;
  }

  @Override
  public DialogDispatcher get() {
    return newInstance(lockProvider.get());
  }

  public static DialogDispatcher_Factory create(Provider<DialogDispatchLock> lockProvider) {
    return new DialogDispatcher_Factory(lockProvider);
  }

  /**
   * Builds a dispatcher directly from a lock the caller already holds.
   */
  public static DialogDispatcher newInstance(DialogDispatchLock lock) {
    return new DialogDispatcher(lock);
  }
}
