/*
 * Dagger factory for the PageInterfaceManager binding declared in PageInterfaceModule. It keeps
 * the module instance, and on each get() it calls the module's providePageInterfaceManager()
 * through newInstance(), rejecting a null result.
 */
package com.teldelor.newmove.tool.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PageInterfaceModule_ProvidePageInterfaceControllerFactory implements Factory<PageInterfaceManager> {
  private PageInterfaceModule module;

  public PageInterfaceModule_ProvidePageInterfaceControllerFactory(PageInterfaceModule module) {
    this.module = module;
  }

  @Override
  public PageInterfaceManager get() {
    return newInstance(module);
  }

  public static PageInterfaceManager newInstance(PageInterfaceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // The cast only restores the PageInterfaceManager type on the value it returns.
    return (PageInterfaceManager) Preconditions.checkNotNullFromProvides(instance.providePageInterfaceManager());
  }
}
