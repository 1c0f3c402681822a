/*
 * Fills the two injected fields of an ErrorDialogFragment. injectMembers reads a
 * LocalizationManager and a SupportHTMLTextManager from its providers and assigns them through the
 * static inject methods, which write the fields directly. Either static method can also set its
 * single field on its own.
 */
package com.teldelor.newmove.widget;

import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ErrorDialogFragment_MembersInjector implements MembersInjector<ErrorDialogFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider;

  public ErrorDialogFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<SupportHTMLTextManager> supportHTMLTextManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.supportHTMLTextManagerProvider = supportHTMLTextManagerProvider;
  }

  @Override
  public void injectMembers(ErrorDialogFragment instance) {
    // The localization manager is fetched and assigned before the HTML text manager. Each provider
    // is read afresh on every injectMembers call, so calling it twice replaces both fields with
    // whatever the providers return then.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectSupportHTMLTextManager(instance, supportHTMLTextManagerProvider.get());
  }

  public static void injectLocalizationManager(ErrorDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectSupportHTMLTextManager(ErrorDialogFragment instance,
      SupportHTMLTextManager supportHTMLTextManager) {
    instance.supportHTMLTextManager = supportHTMLTextManager;
  }
}
