/*
 * Fills the six injected fields of ChallengeJoinAckDialog. Each provider supplies one dependency:
 * injectMembers pulls a value from every provider and passes it to a static setter that assigns
 * the matching field. create() gives callers the injector under its MembersInjector interface. The
 * static setters let a caller assign a single field when the value is already known. Injection
 * happens after construction, so the fields are empty until Hilt_ChallengeJoinAckDialog injects
 * during onAttach.
 */
package com.teldelor.newmove.fragment.challenge;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.tool.tracker.TrackerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeJoinAckDialog_MembersInjector implements MembersInjector<ChallengeJoinAckDialog> {

    private Provider networkErrorManagerProvider;

    private Provider progressDialogManagerProvider;

    private Provider analyticsManagerProvider;

    private Provider selfChallengeLogicProvider;

    private Provider errorDialogManagerProvider;

    private Provider trackerManagerProvider;

    /**
     * The six parameters are raw Provider values whose order must match their use in
     * injectMembers. A mismatch only shows up as a ClassCastException when injection runs.
     */
    public ChallengeJoinAckDialog_MembersInjector(Provider networkErrorManagerProvider, Provider progressDialogManagerProvider, Provider analyticsManagerProvider, Provider selfChallengeLogicProvider, Provider errorDialogManagerProvider, Provider trackerManagerProvider) {
        this.networkErrorManagerProvider = networkErrorManagerProvider;
        this.progressDialogManagerProvider = progressDialogManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.selfChallengeLogicProvider = selfChallengeLogicProvider;
        this.errorDialogManagerProvider = errorDialogManagerProvider;
        this.trackerManagerProvider = trackerManagerProvider;
    }

    /**
     * Passes the same providers, in the same order, straight to the constructor and returns the
     * result typed as MembersInjector.
     */
    public static MembersInjector<ChallengeJoinAckDialog> create(Provider networkErrorManagerProvider, Provider progressDialogManagerProvider, Provider analyticsManagerProvider, Provider selfChallengeLogicProvider, Provider errorDialogManagerProvider, Provider trackerManagerProvider) {
        return new ChallengeJoinAckDialog_MembersInjector(networkErrorManagerProvider, progressDialogManagerProvider, analyticsManagerProvider, selfChallengeLogicProvider, errorDialogManagerProvider, trackerManagerProvider);
    }

    @Override
    public void injectMembers(ChallengeJoinAckDialog instance) {
        // Fields are set in the order listed. An exception from one provider leaves the later
        // fields unassigned and the earlier ones already set.
        injectNetworkErrorManager(instance, (NetworkErrorManager) this.networkErrorManagerProvider.get());
        injectProgressDialogManager(instance, (ProgressDialogManager) this.progressDialogManagerProvider.get());
        injectAnalyticsManager(instance, (AnalyticsManager) this.analyticsManagerProvider.get());
        injectSelfChallengeLogic(instance, (SelfChallengeLogic) this.selfChallengeLogicProvider.get());
        injectErrorDialogManager(instance, (ErrorDialogManager) this.errorDialogManagerProvider.get());
        injectTrackerManager(instance, (TrackerManager) this.trackerManagerProvider.get());
    }

    /**
     * No null check is made, so a null from a provider is stored as it is. The dialog's fields
     * must stay visible to this package.
     */
    public static void injectNetworkErrorManager(ChallengeJoinAckDialog instance, NetworkErrorManager networkErrorManager) {
        instance.networkErrorManager = networkErrorManager;
    }

    public static void injectProgressDialogManager(ChallengeJoinAckDialog instance, ProgressDialogManager progressDialogManager) {
        instance.progressDialogManager = progressDialogManager;
    }

    public static void injectAnalyticsManager(ChallengeJoinAckDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * The target field is named selfSetLogic, not selfChallengeLogic. Search for selfSetLogic when
     * tracing where this dependency is used.
     */
    public static void injectSelfChallengeLogic(ChallengeJoinAckDialog instance, SelfChallengeLogic selfChallengeLogic) {
        instance.selfSetLogic = selfChallengeLogic;
    }

    public static void injectErrorDialogManager(ChallengeJoinAckDialog instance, ErrorDialogManager errorDialogManager) {
        instance.errorDialogManager = errorDialogManager;
    }

    public static void injectTrackerManager(ChallengeJoinAckDialog instance, TrackerManager trackerManager) {
        // Last of the six setters. Adding a dependency means a new field, constructor parameter,
        // setter and injectMembers call here.
        instance.trackerManager = trackerManager;
    }
}
