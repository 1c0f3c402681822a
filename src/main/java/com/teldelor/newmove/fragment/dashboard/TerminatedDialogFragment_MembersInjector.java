/*
 * Sets the single injected field of a TerminatedDialogFragment. injectMembers resolves
 * faqUtilsProvider once per call and passes the value to injectFaqUtils.
 */
package com.teldelor.newmove.fragment.dashboard;

import com.teldelor.newmove.tool.localisation.FAQUtils;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminatedDialogFragment_MembersInjector implements MembersInjector<TerminatedDialogFragment> {
  private final Provider<FAQUtils> faqUtilsProvider;

  public TerminatedDialogFragment_MembersInjector(Provider<FAQUtils> faqUtilsProvider) {
    this.faqUtilsProvider = faqUtilsProvider;
  }

  @Override
  public void injectMembers(TerminatedDialogFragment instance) {
    injectFaqUtils(instance, faqUtilsProvider.get());
  }

  public static void injectFaqUtils(TerminatedDialogFragment instance, FAQUtils faqUtils) {
    // Plain write to the package-visible faqUtils field with no null check. A repeat call
    // overwrites the previous value.
    instance.faqUtils = faqUtils;
  }
}
