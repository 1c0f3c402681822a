/*
 * Injects the networkUtils field of a LeadGenWebViewActivity from a stored provider.
 * injectMembers() calls get() once per instance and hands the result to the static helper, which
 * assigns the field directly.
 */
package com.teldelor.newmove.activity.lead_gen;

import com.teldelor.move5.application.util.NetworkUtils;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LeadGenWebViewActivity_MembersInjector implements MembersInjector<LeadGenWebViewActivity> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public LeadGenWebViewActivity_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public void injectMembers(LeadGenWebViewActivity instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * No null check; the argument is written to the field as given.
   */
  public static void injectNetworkUtils(LeadGenWebViewActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
