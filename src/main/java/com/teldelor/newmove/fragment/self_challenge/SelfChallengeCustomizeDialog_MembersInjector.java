package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeCustomizeDialog_MembersInjector implements MembersInjector<SelfChallengeCustomizeDialog> {
    /**
     * Each setter stores the value it is given with no null check. Calling a setter again replaces
     * the earlier value.
     */
    public static void injectAnalyticsManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, AnalyticsManager analyticsManager) {
        selfChallengeCustomizeDialog.analyticsManager = analyticsManager;
    }

    public static void injectErrorDialogManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, ErrorDialogManager errorDialogManager) {
        selfChallengeCustomizeDialog.errorDialogManager = errorDialogManager;
    }

    /**
     * Same direct field write as the others. Nothing here orders the five setters.
     */
    public static void injectMoveServiceManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, MoveServiceManager moveServiceManager) {
        selfChallengeCustomizeDialog.moveServiceManager = moveServiceManager;
    }

    public static void injectNumberFormatter(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, NumberFormatter numberFormatter) {
        selfChallengeCustomizeDialog.numberFormatter = numberFormatter;
    }

    public static void injectProgressDialogManager(SelfChallengeCustomizeDialog selfChallengeCustomizeDialog, ProgressDialogManager progressDialogManager) {
        selfChallengeCustomizeDialog.progressDialogManager = progressDialogManager;
    }
}
