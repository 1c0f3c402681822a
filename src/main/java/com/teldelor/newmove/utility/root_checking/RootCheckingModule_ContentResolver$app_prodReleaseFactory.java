/*
 * Exposes the ContentResolver that RootCheckingModule builds for a Context. get() resolves the
 * Context from its provider and passes it, together with the module, to the static
 * provideContentResolver. That method delegates to the module and throws instead of returning
 * null.
 */
package com.teldelor.newmove.utility.root_checking;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootCheckingModule_ContentResolver$app_prodReleaseFactory implements Factory<ContentResolver> {
  private RootCheckingModule module;

  private Provider<Context> contextProvider;

  @Override
  public ContentResolver get() {
    // The Context is read on each call, so the resolver comes from whatever Context the provider
    // currently supplies.
    return provideContentResolver(module, contextProvider.get());
  }

  public static ContentResolver provideContentResolver(RootCheckingModule instance,
      Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before the caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}
