/*
 * Injects analyticsManager into a SelfChallengeInfoParentDialogFragment: the constructor keeps the
 * Provider, and injectMembers passes the current get() result to the static setter.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeInfoParentDialogFragment_MembersInjector implements MembersInjector<SelfChallengeInfoParentDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SelfChallengeInfoParentDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    // Stores the provider only; nothing is requested yet.
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeInfoParentDialogFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

    /**
     * Can also be called without this injector to place any AnalyticsManager, including null, into
     * the fragment.
     */
    public static void injectAnalyticsManager(SelfChallengeInfoParentDialogFragment selfChallengeInfoParentDialogFragment, AnalyticsManager analyticsManager) {
        selfChallengeInfoParentDialogFragment.analyticsManager = analyticsManager;
    }
}
