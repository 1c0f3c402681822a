/*
 * Supplies ErrorDialogManager objects to Dagger. Both get and the static newInstance call the
 * no-argument constructor, so every call returns a new manager and the factory keeps no state.
 */
package com.teldelor.newmove.fragment.common_dialog.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorDialogManager_Factory implements Factory<ErrorDialogManager> {
  @Override
  public ErrorDialogManager get() {
    return newInstance();
  }

  public static ErrorDialogManager newInstance() {
    return new ErrorDialogManager();
  }

  // Lazily initialised holder: the JVM builds this single factory only when the holder class is
  // first touched.
  private static final class InstanceHolder {
    private static final ErrorDialogManager_Factory INSTANCE = new ErrorDialogManager_Factory();
  }
}
