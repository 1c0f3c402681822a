package com.teldelor.newmove.widget;

import com.teldelor.dacadoo.util.ScrollEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns scrollEffectManager directly, so the field must stay accessible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class MoveToolBar_MembersInjector implements MembersInjector<MoveToolBar> {
  public static void injectScrollEffectManager(MoveToolBar instance,
      ScrollEffectManager scrollEffectManager) {
    instance.scrollEffectManager = scrollEffectManager;
  }
}
