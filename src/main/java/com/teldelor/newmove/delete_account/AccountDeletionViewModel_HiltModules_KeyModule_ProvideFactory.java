/*
 * Supplies the view-model key string from AccountDeletionViewModel_HiltModules.KeyModule. get()
 * delegates to the static provide(), which calls the module method and throws a
 * NullPointerException if that method returns null.
 */
package com.teldelor.newmove.delete_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides turns a null from an @Provides method into an immediate
    // error instead of letting it pass on.
    return Preconditions.checkNotNullFromProvides(AccountDeletionViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class creates one shared factory the first time the holder is accessed,
  // relying on JVM class initialisation for lazy, thread-safe setup.
  private static final class InstanceHolder {
    private static final AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
