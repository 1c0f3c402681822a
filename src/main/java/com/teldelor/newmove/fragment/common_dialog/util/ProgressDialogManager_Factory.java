/*
 * Supplies ProgressDialogManager objects to Dagger. Both get and the static newInstance call the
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
public final class ProgressDialogManager_Factory implements Factory<ProgressDialogManager> {
  @Override
  public ProgressDialogManager get() {
    return newInstance();
  }

  public static ProgressDialogManager newInstance() {
    return new ProgressDialogManager();
  }

  // Lazily initialised holder: the JVM builds this single shared factory only when the holder
  // class is first touched.
  private static final class InstanceHolder {
    private static final ProgressDialogManager_Factory INSTANCE = new ProgressDialogManager_Factory();
  }
}
