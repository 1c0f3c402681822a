package com.teldelor.newmove.activity.move_key;

import com.teldelor.move5.application.util.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LinkMoveKeyInAppActivity_MembersInjector implements MembersInjector<LinkMoveKeyInAppActivity> {
  /**
   * Writes the field directly, so networkUtils must stay non-private and visible from this
   * package.
   */
  public static void injectNetworkUtils(LinkMoveKeyInAppActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
