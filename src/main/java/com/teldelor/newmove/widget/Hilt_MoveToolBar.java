/*
 * Base view for MoveToolBar that injects itself during construction. The constructor calls inject,
 * which lazily creates a ViewComponentManager and hands the toolbar to
 * MoveToolBar_GeneratedInjector at most once.
 */
package com.teldelor.newmove.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoveToolBar extends Toolbar implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injecting here means injected fields are set before subclass constructor bodies run. Subclass
   * field initializers, however, run afterwards and could replace them.
   */
  Hilt_MoveToolBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Created lazily with a plain null check and no locking. In practice the first call comes from
    // inject in the constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoveToolBar_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
