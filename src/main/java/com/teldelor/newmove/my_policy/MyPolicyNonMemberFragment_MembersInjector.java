/*
 * Fills the redirectManager and analyticsManager fields of a MyPolicyNonMemberFragment from two
 * providers, reading each provider at injection time and writing the value through a static setter
 * that can also be called alone.
 */
package com.teldelor.newmove.my_policy;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyPolicyNonMemberFragment_MembersInjector implements MembersInjector<MyPolicyNonMemberFragment> {
  /**
   * Kept for the injector's lifetime, and get is called afresh on each injectMembers.
   */
  private final Provider<RedirectManager> redirectManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MyPolicyNonMemberFragment_MembersInjector(Provider<RedirectManager> redirectManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.redirectManagerProvider = redirectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(MyPolicyNonMemberFragment instance) {
    // redirectManager is set before analyticsManager, so if the analytics provider throws, the
    // redirect field is already filled.
    injectRedirectManager(instance, redirectManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectRedirectManager( MyPolicyNonMemberFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }

  public static void injectAnalyticsManager( MyPolicyNonMemberFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
