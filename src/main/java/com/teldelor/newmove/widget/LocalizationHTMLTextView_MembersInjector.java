package com.teldelor.newmove.widget;

import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns supportHTMLTextManager directly, so the field must not become private.
 */
@DaggerGenerated
@QualifierMetadata
public final class LocalizationHTMLTextView_MembersInjector implements MembersInjector<LocalizationHTMLTextView> {
  public static void injectSupportHTMLTextManager(LocalizationHTMLTextView instance,
      SupportHTMLTextManager supportHTMLTextManager) {
    instance.supportHTMLTextManager = supportHTMLTextManager;
  }
}
