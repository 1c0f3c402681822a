/*
 * Fills the single injected field of a LocalizationHTMLTextView. injectMembers reads a
 * SupportHTMLTextManager from its provider and stores it through the static
 * injectSupportHTMLTextManager, which assigns the field directly.
 */
package com.teldelor.newmove.widget;

import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocalizationHTMLTextView_MembersInjector implements MembersInjector<LocalizationHTMLTextView> {
  private final Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  public LocalizationHTMLTextView_MembersInjector(Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider) {
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
  }

  @Override
  public void injectMembers(LocalizationHTMLTextView instance) {
    // The provider is consulted on every call, and no value is cached. A second injection
    // overwrites the field with the provider's current result.
    injectSupportHTMLTextManager(instance, supportHTMLTextManagerProvider.get());
  }

  public static void injectSupportHTMLTextManager(LocalizationHTMLTextView instance,
      SupportHTMLTextManager supportHTMLTextManager) {
    instance.supportHTMLTextManager = supportHTMLTextManager;
  }
}
