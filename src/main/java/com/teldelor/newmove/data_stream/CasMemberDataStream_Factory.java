/*
 * Makes CasMemberDataStream instances from NetworkUtils and a CasMemberDataStream.DataManagerImpl,
 * both supplied lazily through Providers.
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
public final class CasMemberDataStream_Factory implements Factory<CasMemberDataStream> {
  private Provider<NetworkUtils> utilsProvider;

  private Provider<CasMemberDataStream.DataManagerImpl> implProvider;

  public CasMemberDataStream_Factory(Provider<NetworkUtils> utilsProvider,
      Provider<CasMemberDataStream.DataManagerImpl> implProvider) {
    this.utilsProvider = utilsProvider;
    this.implProvider = implProvider;
  }

  @Override
  public CasMemberDataStream get() {
    // Resolves utils before impl and builds a new stream on every call. Whether either argument is
    // shared across calls is decided by the providers alone.
    return newInstance(utilsProvider.get(), implProvider.get());
  }

  public static CasMemberDataStream newInstance(NetworkUtils utils,
      CasMemberDataStream.DataManagerImpl impl) {
    return new CasMemberDataStream(utils, impl);
  }
}
