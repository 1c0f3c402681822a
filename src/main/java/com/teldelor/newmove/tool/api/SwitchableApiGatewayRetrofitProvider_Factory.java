/*
 * Builds SwitchableApiGatewayRetrofitProvider objects for Dagger. It needs no dependencies, so
 * get() simply returns a new instance from newInstance() on every call.
 */
package com.teldelor.newmove.tool.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SwitchableApiGatewayRetrofitProvider_Factory implements Factory<SwitchableApiGatewayRetrofitProvider> {
  @Override
  public SwitchableApiGatewayRetrofitProvider get() {
    return newInstance();
  }

  public static SwitchableApiGatewayRetrofitProvider newInstance() {
    return new SwitchableApiGatewayRetrofitProvider();
  }

  private static final class InstanceHolder {
    private static final SwitchableApiGatewayRetrofitProvider_Factory INSTANCE = new SwitchableApiGatewayRetrofitProvider_Factory();
  }
}
