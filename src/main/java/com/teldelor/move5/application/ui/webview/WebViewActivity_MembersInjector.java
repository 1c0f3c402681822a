/*
 * Sets a WebViewActivity's networkUtils field from a NetworkUtils provider. injectMembers fetches
 * a value on each call and passes it to the static setter, which can also be used on its own.
 */
package com.teldelor.move5.application.ui.webview;

import com.teldelor.move5.application.util.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private Provider<NetworkUtils> networkUtilsProvider;

  public WebViewActivity_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectNetworkUtils(WebViewActivity instance,
      NetworkUtils networkUtils) {
    // Direct field assignment requires networkUtils to be non-private and visible from this
    // package.
    instance.networkUtils = networkUtils;
  }
}
