/*
 * Dagger members injector for BaseFragment. It keeps a UIComponentManager provider, and on
 * injectMembers it fetches one instance and writes it into the fragment through the static helper.
 */
package com.teldelor.move.app;

import com.teldelor.newmove.tool.base.UIComponentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UIComponentManager> uiComponentManagerProvider;

  public BaseFragment_MembersInjector(Provider<UIComponentManager> uiComponentManagerProvider) {
    this.uiComponentManagerProvider = uiComponentManagerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectUiComponentManager(instance, uiComponentManagerProvider.get());
  }

  public static void injectUiComponentManager(BaseFragment instance,
      UIComponentManager uiComponentManager) {
    // A direct field write, so the target field must not be private.
    instance.uiComponentManager = uiComponentManager;
  }
}
