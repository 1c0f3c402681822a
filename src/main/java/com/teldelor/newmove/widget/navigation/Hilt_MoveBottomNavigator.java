/*
 * Base layout for MoveBottomNavigator that fills the navigator's fields from the view component
 * while it is being constructed. The constructor calls inject. inject lazily creates a
 * ViewComponentManager, asks it for the component, and passes itself to that component's injector
 * method exactly once.
 */
package com.teldelor.newmove.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoveBottomNavigator extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so any later inject call, including one from a subclass, does
   * nothing.
   */
  private boolean injected;

  Hilt_MoveBottomNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs before any subclass constructor body, so the injected fields are already set when that
    // body runs.
    inject();
  }

  /**
   * Not synchronized: the first call creates the manager and later calls reuse it.
   */
  public final ViewComponentManager componentManager() {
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
      ((MoveBottomNavigator_GeneratedInjector) generatedComponent()).injectMoveBottomNavigator(UnsafeCasts.<MoveBottomNavigator>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
