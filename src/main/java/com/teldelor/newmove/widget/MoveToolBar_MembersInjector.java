/*
 * Fills the one injected field of a MoveToolBar. injectMembers reads a ScrollEffectManager from
 * its provider and assigns it through the static injectScrollEffectManager, which writes the field
 * directly.
 */
package com.teldelor.newmove.widget;

import com.teldelor.dacadoo.util.ScrollEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoveToolBar_MembersInjector implements MembersInjector<MoveToolBar> {
  private final Provider<ScrollEffectManager> scrollEffectManagerProvider;

  public MoveToolBar_MembersInjector(Provider<ScrollEffectManager> scrollEffectManagerProvider) {
    this.scrollEffectManagerProvider = scrollEffectManagerProvider;
  }

  @Override
  public void injectMembers(MoveToolBar instance) {
    // The provider is read on every call, so reinjecting replaces the field with the provider's
    // current value.
    injectScrollEffectManager(instance, scrollEffectManagerProvider.get());
  }

  public static void injectScrollEffectManager(MoveToolBar instance,
      ScrollEffectManager scrollEffectManager) {
    instance.scrollEffectManager = scrollEffectManager;
  }
}
