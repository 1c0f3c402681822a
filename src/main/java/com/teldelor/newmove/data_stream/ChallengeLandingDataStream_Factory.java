/*
 * Builds ChallengeLandingDataStream from NetworkUtils and a
 * ChallengeLandingDataStream.DataManagerImpl, both drawn from Providers at the moment get() is
 * called.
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
public final class ChallengeLandingDataStream_Factory implements Factory<ChallengeLandingDataStream> {
  private Provider<NetworkUtils> utilsProvider;

  private Provider<ChallengeLandingDataStream.DataManagerImpl> implProvider;

  public ChallengeLandingDataStream_Factory(Provider<NetworkUtils> utilsProvider,
      Provider<ChallengeLandingDataStream.DataManagerImpl> implProvider) {
    this.utilsProvider = utilsProvider;
    this.implProvider = implProvider;
  }

  @Override
  public ChallengeLandingDataStream get() {
    // Asks utilsProvider before implProvider. If the first throws, the impl is never requested and
    // no stream is created.
    return newInstance(utilsProvider.get(), implProvider.get());
  }

  public static ChallengeLandingDataStream newInstance(NetworkUtils utils,
      ChallengeLandingDataStream.DataManagerImpl impl) {
    // Static path for callers that already hold both objects; it constructs the stream directly
    // with (utils, impl).
    return new ChallengeLandingDataStream(utils, impl);
  }
}
