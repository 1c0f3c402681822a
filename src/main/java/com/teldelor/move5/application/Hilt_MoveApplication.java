/*
 * Builds the application's singleton dependency component when it is first needed, and injects the
 * application into it during startup. The component manager holds a supplier that builds the
 * Dagger component, passing the application as its context. onCreate calls inject before the
 * superclass onCreate, and inject checks a flag so the injector runs at most once per instance.
 */
package com.teldelor.move5.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoveApplication extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Holds a supplier rather than a built component, so get runs only when the manager first has to
   * produce the component.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerMoveApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_MoveApplication.this))
                  .build();
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so a second inject does nothing. The cast works
    // because the generated injector interface is installed in the singleton component.
    if (!injected) {
      injected = true;
      ((MoveApplication_GeneratedInjector) generatedComponent()).injectMoveApplication(UnsafeCasts.<MoveApplication>unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes first so the fields are already set when the superclass onCreate runs.
    inject();
    super.onCreate();
  }
}
