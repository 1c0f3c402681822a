/*
 * Builds CompletionBadgeBaseDialogModel instances from an AppData provider and a
 * ViewModelClassHolder provider. get() pulls one value from each provider and passes both to
 * newInstance, which calls the two-argument constructor.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge;

import com.teldelor.move.data.AppData;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompletionBadgeBaseDialogModel_Factory implements Factory<CompletionBadgeBaseDialogModel> {
  private Provider<AppData> appDataProvider;

  private Provider<ViewModelClassHolder> viewModelClassHolderProvider;

  public CompletionBadgeBaseDialogModel_Factory(Provider<AppData> appDataProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
    this.appDataProvider = appDataProvider;
    this.viewModelClassHolderProvider = viewModelClassHolderProvider;
  }

  @Override
  public CompletionBadgeBaseDialogModel get() {
    // Calls both providers on every get(), and newInstance always uses new, so two get() calls
    // give two distinct models.
    return newInstance(appDataProvider.get(), viewModelClassHolderProvider.get());
  }

  /**
   * Only stores the providers; no value is fetched until get().
   */
  public static CompletionBadgeBaseDialogModel_Factory create(Provider<AppData> appDataProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
    return new CompletionBadgeBaseDialogModel_Factory(appDataProvider, viewModelClassHolderProvider);
  }

  /**
   * Skips the providers, for callers that already hold both values; arguments pass to the
   * constructor unchecked.
   */
  public static CompletionBadgeBaseDialogModel newInstance(AppData appData,
      ViewModelClassHolder viewModelClassHolder) {
    return new CompletionBadgeBaseDialogModel(appData, viewModelClassHolder);
  }
}
