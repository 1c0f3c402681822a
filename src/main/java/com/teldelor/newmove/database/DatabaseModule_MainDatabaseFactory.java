/*
 * Supplies a MainDatabase for dependency injection. get pulls a Context from contextProvider and
 * hands it, with the module, to the static proxy. The proxy calls the module's provideMainDatabase
 * and uses Preconditions to reject a null result, so a null is never returned as a valid database.
 */
package com.teldelor.newmove.database;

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
public final class DatabaseModule_MainDatabaseFactory implements Factory<MainDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_MainDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDatabase get() {
    return proxyProvideMainDatabase(module, contextProvider.get());
  }

  /**
   * Static, so other code can build the database from a module and Context without creating a
   * factory instance.
   */
  public static MainDatabase proxyProvideMainDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDatabase(context));
  }
}
