/*
 * Base view for LocalizationHTMLTextView that injects itself during construction. The constructor
 * calls inject, which lazily creates a ViewComponentManager and passes the view to
 * LocalizationHTMLTextView_GeneratedInjector at most once.
 */
package com.teldelor.newmove.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocalizationHTMLTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection runs inside this constructor, before any subclass constructor body. Subclass field
   * initializers run after it, though, so an explicit initializer on an injected field would
   * overwrite the injected value.
   */
  Hilt_LocalizationHTMLTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Created on first use, which is the inject call from the constructor. A plain null check is
    // used, with no lock.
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
      ((LocalizationHTMLTextView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
