/*
 * Fills the injectable fields of a FillContactInfoFragment: the progress dialog manager, the error
 * dialog manager and the analytics manager. injectMembers draws one value from each provider, in
 * that order, and hands it to a static setter that writes the field directly. Because the setters
 * are public and static, they can also be called one at a time. Since the fields are set by direct
 * assignment from this class, they cannot be private.
 */
package com.teldelor.newmove.update_contact;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FillContactInfoFragment_MembersInjector implements MembersInjector<FillContactInfoFragment> {
  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FillContactInfoFragment_MembersInjector(Provider<ProgressDialogManager> progressDialogManagerProvider, Provider<ErrorDialogManager> errorDialogManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(FillContactInfoFragment instance) {
    // Each provider is called once per injection; the fragment gets whatever instance each
    // provider's scope returns, which is not necessarily a new one.
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectProgressDialogManager(FillContactInfoFragment instance,
      ProgressDialogManager progressDialogManager) {
    // Overwrites any earlier value without checks; a null is stored as is.
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectErrorDialogManager(FillContactInfoFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectAnalyticsManager(FillContactInfoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
