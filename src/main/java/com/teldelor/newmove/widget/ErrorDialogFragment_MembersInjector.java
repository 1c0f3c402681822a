package com.teldelor.newmove.widget;

import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets ErrorDialogFragment's fields by direct assignment, so both fields must stay accessible from
 * this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class ErrorDialogFragment_MembersInjector implements MembersInjector<ErrorDialogFragment> {
  public static void injectLocalizationManager(ErrorDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectSupportHTMLTextManager(ErrorDialogFragment instance,
      SupportHTMLTextManager supportHTMLTextManager) {
    instance.supportHTMLTextManager = supportHTMLTextManager;
  }
}
