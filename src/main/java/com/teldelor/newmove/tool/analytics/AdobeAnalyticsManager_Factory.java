/*
 * Builds AdobeAnalyticsManager objects for Dagger from a Context and an AdminManager. get()
 * resolves both providers per call, and newInstance() forwards them to the constructor.
 */
package com.teldelor.newmove.tool.analytics;

import android.content.Context;

import com.teldelor.newmove.tool.admin.AdminManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdobeAnalyticsManager_Factory implements Factory<AdobeAnalyticsManager> {
  private Provider<Context> contextProvider;

  private Provider<AdminManager> adminManagerProvider;

  public AdobeAnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<AdminManager> adminManagerProvider) {
    this.contextProvider = contextProvider;
    this.adminManagerProvider = adminManagerProvider;
  }

  @Override
  public AdobeAnalyticsManager get() {
    // The Context is resolved before the AdminManager. If the AdminManager provider is
    // AdminManager_Factory, it asks for a Context of its own as well.
    return newInstance(contextProvider.get(), adminManagerProvider.get());
  }

  public static AdobeAnalyticsManager newInstance(Context context, AdminManager adminManager) {
    return new AdobeAnalyticsManager(context, adminManager);
  }
}
