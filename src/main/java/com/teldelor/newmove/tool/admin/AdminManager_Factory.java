/*
 * Builds AdminManager objects for Dagger from a single Context. get() asks the stored provider for
 * a Context on each call.
 */
package com.teldelor.newmove.tool.admin;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdminManager_Factory implements Factory<AdminManager> {
  private Provider<Context> contextProvider;

  public AdminManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminManager get() {
    // AdminManager_Factory is itself what backs AdminManager in AdobeAnalyticsManager_Factory, so
    // this Context also reaches the analytics chain.
    return newInstance(contextProvider.get());
  }

  public static AdminManager newInstance(Context context) {
    return new AdminManager(context);
  }
}
