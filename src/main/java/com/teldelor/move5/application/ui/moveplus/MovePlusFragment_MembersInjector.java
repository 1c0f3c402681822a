/*
 * Fills three fields of MovePlusFragment: an analytics manager, a package manager and a network
 * error manager. injectMembers() pulls one value from each provider in that order and passes it to
 * the matching static setter, which writes the field directly. The static setters can also be
 * called on their own to set one field.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MovePlusFragment_MembersInjector implements MembersInjector<MovePlusFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the value that injectPackageManager() stores in the fragment's movePlusPackageManager
   * field.
   */
  private final Provider<MovePlusPackageManager> packageManagerProvider;

  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public MovePlusFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<MovePlusPackageManager> packageManagerProvider, Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  public static MembersInjector<MovePlusFragment> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<MovePlusPackageManager> packageManagerProvider, Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new MovePlusFragment_MembersInjector(analyticsManagerProvider, packageManagerProvider, networkErrorManagerProvider);
  }

  @Override
  public void injectMembers(MovePlusFragment instance) {
    // Each injection calls get() again, so whether the fragment receives a shared or new instance
    // depends on each provider.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
  }

  public static void injectAnalyticsManager(MovePlusFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPackageManager(MovePlusFragment instance,
      MovePlusPackageManager packageManager) {
    // The target field is named movePlusPackageManager, not packageManager.
    instance.movePlusPackageManager = packageManager;
  }

  public static void injectNetworkErrorManager(MovePlusFragment instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }
}
