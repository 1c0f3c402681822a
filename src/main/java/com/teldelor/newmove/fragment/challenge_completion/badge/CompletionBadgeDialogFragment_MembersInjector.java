/*
 * Sets the appData and supportHTMLTextManager fields of a CompletionBadgeDialogFragment from two
 * providers, in that order.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompletionBadgeDialogFragment_MembersInjector implements MembersInjector<CompletionBadgeDialogFragment> {
  private final Provider<AppData> appDataProvider;
  private final Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  /**
   * Stores both providers; neither is called until injectMembers.
   */
  public CompletionBadgeDialogFragment_MembersInjector(Provider<AppData> appDataProvider, Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
  }

  @Override
  public void injectMembers(CompletionBadgeDialogFragment instance) {
    // Each call fetches from both providers, so injecting the same fragment again overwrites both
    // fields; if the second get() throws, appData is already set.
    injectAppData(instance, appDataProvider.get());
    injectSupportHTMLTextManager(instance, supportHTMLTextManagerProvider.get());
  }

  /**
   * Assigns the field directly, so appData must stay visible from this package.
   */
  public static void injectAppData(CompletionBadgeDialogFragment instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectSupportHTMLTextManager(CompletionBadgeDialogFragment instance,
      SupportHTMLTextManager supportHTMLTextManager) {
    instance.supportHTMLTextManager = supportHTMLTextManager;
  }
}
