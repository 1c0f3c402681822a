/*
 * Builds NetworkErrorManager objects for Dagger from one Context. get() resolves the stored
 * provider on each call and passes the Context to newInstance().
 */
package com.teldelor.newmove.tool.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkErrorManager_Factory implements Factory<NetworkErrorManager> {
  private Provider<Context> contextProvider;

  public NetworkErrorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkErrorManager get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkErrorManager newInstance(Context context) {
    return new NetworkErrorManager(context);
  }
}
