/*
 * Registers LinkMoveKeyModel for Hilt's ViewModel lookup through an empty ViewModel-component
 * module and a singleton module that adds the class name to the KeySet string set.
 */
package com.teldelor.newmove.fragment.movekey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LinkMoveKeyModel.class
)
public final class LinkMoveKeyModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideClassName() {
      // Has to match LinkMoveKeyModel's fully qualified name exactly, or the key set no longer
      // matches the class.
      return "com.teldelor.newmove.fragment.movekey.LinkMoveKeyModel";
    }
  }
}
