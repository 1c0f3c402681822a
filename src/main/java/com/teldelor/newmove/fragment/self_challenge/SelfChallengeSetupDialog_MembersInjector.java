/*
 * Populates six fields of a SelfChallengeSetupDialog, including a ScrollEffectManager alongside
 * the analytics, error-dialog, service, formatter and progress-dialog managers. The constructor
 * only stores one Provider per field. injectMembers then calls each provider's get() once and
 * passes the result to a public static setter, which writes the dialog field directly. The setters
 * are independent, so any one can also be used alone.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.dacadoo.util.ScrollEffectManager;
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
public final class SelfChallengeSetupDialog_MembersInjector implements MembersInjector<SelfChallengeSetupDialog> {
  /**
   * Each provider is kept rather than resolved, so the dependency graph decides on every call
   * whether instances are shared.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<MoveServiceManager> moveServiceManagerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<ScrollEffectManager> scrollEffectManagerProvider;

  /**
   * Parameters follow the same alphabetical order as the fields; since each has a different type,
   * a swapped argument fails to compile.
   */
  public SelfChallengeSetupDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider,
      Provider<ScrollEffectManager> scrollEffectManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.scrollEffectManagerProvider = scrollEffectManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeSetupDialog instance) {
    // Six provider calls in field order; an exception from one stops the rest and leaves the
    // earlier fields already assigned.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    injectNumberFormatter(instance, numberFormatterProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    // scrollEffectManager is set last; nothing here makes it depend on the fields set before it.
    injectScrollEffectManager(instance, scrollEffectManagerProvider.get());
  }

    public static void injectAnalyticsManager(SelfChallengeSetupDialog selfChallengeSetupDialog, AnalyticsManager analyticsManager) {
        selfChallengeSetupDialog.analyticsManager = analyticsManager;
    }

    public static void injectErrorDialogManager(SelfChallengeSetupDialog selfChallengeSetupDialog, ErrorDialogManager errorDialogManager) {
        selfChallengeSetupDialog.errorDialogManager = errorDialogManager;
    }

    public static void injectMoveServiceManager(SelfChallengeSetupDialog selfChallengeSetupDialog, MoveServiceManager moveServiceManager) {
        // Plain assignment: passing null clears the field, and calling again replaces the previous
        // MoveServiceManager.
        selfChallengeSetupDialog.moveServiceManager = moveServiceManager;
    }

    public static void injectNumberFormatter(SelfChallengeSetupDialog selfChallengeSetupDialog, NumberFormatter numberFormatter) {
        selfChallengeSetupDialog.numberFormatter = numberFormatter;
    }

    public static void injectProgressDialogManager(SelfChallengeSetupDialog selfChallengeSetupDialog, ProgressDialogManager progressDialogManager) {
        selfChallengeSetupDialog.progressDialogManager = progressDialogManager;
    }

    public static void injectScrollEffectManager(SelfChallengeSetupDialog selfChallengeSetupDialog, ScrollEffectManager scrollEffectManager) {
        // Needs the dialog's scrollEffectManager field to be accessible from this package, like
        // the other setters.
        selfChallengeSetupDialog.scrollEffectManager = scrollEffectManager;
    }
}
