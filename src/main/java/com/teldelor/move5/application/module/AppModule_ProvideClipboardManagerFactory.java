/*
 * Hands out the Android ClipboardManager. Each get() fetches a Context from its provider and lets
 * the module's provideClipboardManager derive the manager from it.
 */
package com.teldelor.move5.application.module;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private AppModule module;

  private Provider<Context> contextProvider;

  public AppModule_ProvideClipboardManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManager provideClipboardManager(AppModule module, Context context) {
    // Throws a NullPointerException if the module returns null, so callers of get() never receive
    // a null ClipboardManager.
    return Preconditions.checkNotNullFromProvides(module.provideClipboardManager(context));
  }
}
