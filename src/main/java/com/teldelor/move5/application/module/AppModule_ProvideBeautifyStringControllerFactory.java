/*
 * Supplies a BeautifyStringManager by asking its provider for a PolicyTimeManager on each get()
 * and passing it to the module's provideBeautifyStringManager. The static method holds the
 * provision step, so it can be called without a factory instance.
 */
package com.teldelor.move5.application.module;

import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideBeautifyStringControllerFactory implements Factory<BeautifyStringManager> {
  private AppModule module;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  public AppModule_ProvideBeautifyStringControllerFactory(AppModule module,
      Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.module = module;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public BeautifyStringManager get() {
    return provideBeautifyStringController(module, policyTimeManagerProvider.get());
  }

  public static BeautifyStringManager provideBeautifyStringController(AppModule module,
      PolicyTimeManager policyTimeManager) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBeautifyStringManager(policyTimeManager));
  }
}
