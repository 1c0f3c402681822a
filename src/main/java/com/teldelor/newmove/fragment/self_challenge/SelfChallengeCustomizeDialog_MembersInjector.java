/*
 * Fills five fields of a SelfChallengeCustomizeDialog from Providers: injectMembers pulls one
 * instance from each provider and hands it to a static setter that assigns the dialog's field
 * directly. The setters need those fields to be visible within this package, and each setter can
 * also be called on its own to set one field.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeCustomizeDialog_MembersInjector implements MembersInjector<SelfChallengeCustomizeDialog> {
  /**
   * The providers are stored rather than their values, so each injectMembers call asks them again;
   * whether that yields a shared or a new object depends on the binding's scope.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<MoveServiceManager> moveServiceManagerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SelfChallengeCustomizeDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeCustomizeDialog instance) {
    // Fields are set in alphabetical order; each setter only assigns, so no field depends on
    // another.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    injectNumberFormatter(instance, numberFormatterProvider.get());
    // A provider that throws stops the sequence here, leaving the earlier fields set and the later
    // ones untouched.
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

    /**
     * Plain field assignment with no null check; a null argument leaves the dialog's
     * analyticsManager null.
     */
    public static void injectAnalyticsManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, AnalyticsManager analyticsManager) {
        selfChallengeCustomizeDialog.analyticsManager = analyticsManager;
    }

    public static void injectErrorDialogManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, ErrorDialogManager errorDialogManager) {
        selfChallengeCustomizeDialog.errorDialogManager = errorDialogManager;
    }

    public static void injectMoveServiceManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, MoveServiceManager moveServiceManager) {
        // Replaces any moveServiceManager already set on the dialog.
        selfChallengeCustomizeDialog.moveServiceManager = moveServiceManager;
    }

    public static void injectNumberFormatter(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, NumberFormatter numberFormatter) {
        selfChallengeCustomizeDialog.numberFormatter = numberFormatter;
    }

    public static void injectProgressDialogManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, ProgressDialogManager progressDialogManager) {
        selfChallengeCustomizeDialog.progressDialogManager = progressDialogManager;
    }
}
