/*
 * Builds GoogleFitStepManager instances for the injector from five providers: a Google Fit
 * HistoryClient, a policy time manager, the master configuration, a GoogleFitStepManager.Mode and
 * a Long. get resolves all five on each call and passes them to newInstance, which constructs a
 * new manager. create and the constructor only store the providers.
 */
package com.teldelor.newmove.external.tracker.google_fit;

import com.google.android.gms.fitness.HistoryClient;
import com.teldelor.newmove.external.configuration.model.MasterConfiguration;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoogleFitStepManager_Factory implements Factory<GoogleFitStepManager> {
    private Provider<HistoryClient> historyClientProvider;

    private Provider<PolicyTimeManager> policyTimeManagerProvider;

    private Provider<MasterConfiguration> masterConfigurationProvider;

    /**
     * Supplies the GoogleFitStepManager.Mode the manager is built with; the value is passed
     * through unchanged.
     */
    private Provider<GoogleFitStepManager.Mode> modeProvider;

    /**
     * Provider of a boxed Long whose value is passed on as the defaultNumber constructor argument.
     */
    private Provider<Long> startTimeProvider;

    public GoogleFitStepManager_Factory(Provider<HistoryClient> historyClientProvider,
            Provider<PolicyTimeManager> policyTimeManagerProvider,
            Provider<MasterConfiguration> masterConfigurationProvider,
            Provider<GoogleFitStepManager.Mode> modeProvider, Provider<Long> startTimeProvider) {
        this.historyClientProvider = historyClientProvider;
        this.policyTimeManagerProvider = policyTimeManagerProvider;
        this.masterConfigurationProvider = masterConfigurationProvider;
        this.modeProvider = modeProvider;
        this.startTimeProvider = startTimeProvider;
    }

    public static GoogleFitStepManager_Factory create(Provider<HistoryClient> historyClientProvider,
            Provider<PolicyTimeManager> policyTimeManagerProvider,
            Provider<MasterConfiguration> masterConfigurationProvider,
            Provider<GoogleFitStepManager.Mode> modeProvider, Provider<Long> startTimeProvider) {
        return new GoogleFitStepManager_Factory(historyClientProvider, policyTimeManagerProvider, masterConfigurationProvider, modeProvider, startTimeProvider);
    }

    @Override
    public GoogleFitStepManager get() {
        // startTimeProvider.get() returns a Long that is auto-unboxed into newInstance's long
        // parameter. If that provider returns null, a NullPointerException is thrown here, after
        // the earlier providers are resolved but before any manager is created.
        return newInstance(historyClientProvider.get(), policyTimeManagerProvider.get(), masterConfigurationProvider.get(), modeProvider.get(), startTimeProvider.get());
    }

    public static GoogleFitStepManager newInstance(HistoryClient historyClient,
            PolicyTimeManager policyTimeManager, MasterConfiguration masterConfiguration,
            GoogleFitStepManager.Mode mode, long defaultNumber) {
        // newInstance takes a primitive long, so callers that build a manager directly must
        // already hold a non-null value.
        return new GoogleFitStepManager(historyClient, policyTimeManager, masterConfiguration, mode, defaultNumber);
    }
}
