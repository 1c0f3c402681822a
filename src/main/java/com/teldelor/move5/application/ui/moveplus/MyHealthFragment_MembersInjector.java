/*
 * Fills the three injected fields of a MyHealthFragment from Dagger providers. create or the
 * constructor stores the providers, and injectMembers then asks each one for a value and hands it
 * to the matching static setter, which writes the field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHealthFragment_MembersInjector implements MembersInjector<MyHealthFragment> {
  // Providers are held instead of values, so each injectMembers call gets whatever the provider
  // returns at that moment.
  private final Provider<RedirectManager> redirectManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public MyHealthFragment_MembersInjector(Provider<RedirectManager> redirectManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.redirectManagerProvider = redirectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  public static MembersInjector<MyHealthFragment> create(Provider<RedirectManager> redirectManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new MyHealthFragment_MembersInjector(redirectManagerProvider, analyticsManagerProvider, networkErrorManagerProvider);
  }

  @Override
  public void injectMembers(MyHealthFragment instance) {
    // The order is redirect manager, analytics manager, then network error manager; if a provider
    // throws, the fields after it stay unset.
    injectRedirectManager(instance, redirectManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
  }

  public static void injectRedirectManager(MyHealthFragment instance,
      RedirectManager redirectManager) {
    // Assigns directly with no null check, so the field must be reachable from this package.
    instance.redirectManager = redirectManager;
  }

  public static void injectAnalyticsManager(MyHealthFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNetworkErrorManager(MyHealthFragment instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }
}
