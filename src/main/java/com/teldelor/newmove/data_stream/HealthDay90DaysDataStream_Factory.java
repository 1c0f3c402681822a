/*
 * Creates HealthDay90DaysDataStream instances from NetworkUtils and a
 * HealthDay90DaysDataStream.DataManagerImpl, both resolved through Providers when get() runs.
 */
package com.teldelor.newmove.data_stream;

import com.teldelor.move5.application.util.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthDay90DaysDataStream_Factory implements Factory<HealthDay90DaysDataStream> {
  private Provider<NetworkUtils> utilsProvider;

  private Provider<HealthDay90DaysDataStream.DataManagerImpl> implProvider;

  public HealthDay90DaysDataStream_Factory(Provider<NetworkUtils> utilsProvider,
      Provider<HealthDay90DaysDataStream.DataManagerImpl> implProvider) {
    this.utilsProvider = utilsProvider;
    this.implProvider = implProvider;
  }

  @Override
  public HealthDay90DaysDataStream get() {
    // Fetches utils first, then impl, and builds a new stream per call. Sharing of the impl across
    // calls depends only on implProvider.
    return newInstance(utilsProvider.get(), implProvider.get());
  }

  public static HealthDay90DaysDataStream newInstance(NetworkUtils utils,
      HealthDay90DaysDataStream.DataManagerImpl impl) {
    return new HealthDay90DaysDataStream(utils, impl);
  }
}
