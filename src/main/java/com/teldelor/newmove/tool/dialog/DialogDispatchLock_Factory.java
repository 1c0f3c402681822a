/*
 * Supplies DialogDispatchLock objects through Dagger's Factory interface. Both get() and
 * newInstance() call the no-argument constructor, giving a new DialogDispatchLock on each call.
 */
package com.teldelor.newmove.tool.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogDispatchLock_Factory implements Factory<DialogDispatchLock> {
  @Override
  public DialogDispatchLock get() {
    return newInstance();
  }

  public static DialogDispatchLock newInstance() {
    return new DialogDispatchLock();
  }

  /**
   * This uses the holder idiom: INSTANCE is created once, lazily, on first access.
   */
  private static final class InstanceHolder {
    private static final DialogDispatchLock_Factory INSTANCE = new DialogDispatchLock_Factory();
  }
}
