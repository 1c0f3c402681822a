/*
 * Sets the networkUtils field of a LinkMoveKeyInAppActivity. injectMembers takes one NetworkUtils
 * from the provider on each call and passes it to the static injectNetworkUtils, which assigns the
 * field directly, so that field has to stay reachable from this package.
 */
package com.teldelor.newmove.activity.move_key;

import com.teldelor.move5.application.util.NetworkUtils;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LinkMoveKeyInAppActivity_MembersInjector implements MembersInjector<LinkMoveKeyInAppActivity> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public LinkMoveKeyInAppActivity_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public void injectMembers(LinkMoveKeyInAppActivity instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectNetworkUtils(LinkMoveKeyInAppActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
