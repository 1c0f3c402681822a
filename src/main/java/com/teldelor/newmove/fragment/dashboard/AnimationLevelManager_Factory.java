/*
 * Supplies AnimationLevelManager objects to Dagger. Both get and the static newInstance call the
 * no-argument constructor, so every call returns a new manager and the factory keeps no state.
 */
package com.teldelor.newmove.fragment.dashboard;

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
public final class AnimationLevelManager_Factory implements Factory<AnimationLevelManager> {
  @Override
  public AnimationLevelManager get() {
    return newInstance();
  }

  public static AnimationLevelManager newInstance() {
    return new AnimationLevelManager();
  }

  // Lazily initialised holder: the JVM builds this single factory only when the holder class is
  // first touched.
  private static final class InstanceHolder {
    private static final AnimationLevelManager_Factory INSTANCE = new AnimationLevelManager_Factory();
  }
}
