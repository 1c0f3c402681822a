/*
 * Sets the policyTimeManager field on a ChallengeDetailFragmentViewModel after it is constructed.
 * injectMembers takes a new value from the stored provider. The static injectPolicyTimeManager
 * lets the view model factory assign a value it already holds.
 */
package com.teldelor.newmove.fragment.challenge;

import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChallengeDetailFragmentViewModel_MembersInjector implements MembersInjector<ChallengeDetailFragmentViewModel> {

    private Provider policyTimeManagerProvider;

    public ChallengeDetailFragmentViewModel_MembersInjector(Provider policyTimeManagerProvider) {
        this.policyTimeManagerProvider = policyTimeManagerProvider;
    }

    @Override
    public void injectMembers(ChallengeDetailFragmentViewModel instance) {
        injectPolicyTimeManager(instance, (PolicyTimeManager) this.policyTimeManagerProvider.get());
    }

    public static void injectPolicyTimeManager(ChallengeDetailFragmentViewModel instance, PolicyTimeManager policyTimeManager) {
        // Assigns the field directly, so policyTimeManager must stay non-private and visible
        // within this package.
        instance.policyTimeManager = policyTimeManager;
    }
}
