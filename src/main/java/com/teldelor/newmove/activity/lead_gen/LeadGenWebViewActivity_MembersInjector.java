package com.teldelor.newmove.activity.lead_gen;

import com.teldelor.move5.application.util.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LeadGenWebViewActivity_MembersInjector implements MembersInjector<LeadGenWebViewActivity> {
  /**
   * Writes networkUtils directly, so that field must stay non-private; a null argument is stored
   * as given.
   */
  public static void injectNetworkUtils(LeadGenWebViewActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
