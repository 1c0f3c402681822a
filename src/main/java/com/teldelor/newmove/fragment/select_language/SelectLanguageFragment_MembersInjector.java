/*
 * Dagger members injector for SelectLanguageFragment. Its static helper writes the analytics
 * manager straight into the fragment's field, so that field must stay visible to this package.
 */
package com.teldelor.newmove.fragment.select_language;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // Members are set through the static injector below.
  }

  // Assigns the given manager with no null check; a later call overwrites the earlier value.
  public static void injectAnalyticsManager(SelectLanguageFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
