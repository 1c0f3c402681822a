/*
 * Supplies the BadgeListModel key string by delegating to KeyModule.provide(); get() and the
 * static provide() return the same value.
 */
package com.teldelor.newmove.fragment.badge_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeListModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; with the
    // constant string returned there, the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(BadgeListModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BadgeListModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BadgeListModel_HiltModules_KeyModule_ProvideFactory();
  }
}
