package com.teldelor.newmove.fragment.badge_list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class BadgeListModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
    /**
     * The returned string is the fully qualified name of BadgeListModel; a rename or package move
     * leaves it stale.
     */
    public static String provide() {
      return "com.teldelor.newmove.fragment.badge_list.BadgeListModel";
    }
  }
}
