/*
 * Assembles AppsUserOverallDataStream from NetworkUtils and a DataManagerImpl, resolving both
 * through Providers only when get() is called.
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
public final class AppsUserOverallDataStream_Factory implements Factory<AppsUserOverallDataStream> {
  private Provider<NetworkUtils> utilsProvider;

  private Provider<AppsUserOverallDataStream.DataManagerImpl> implProvider;

  public AppsUserOverallDataStream_Factory(Provider<NetworkUtils> utilsProvider,
      Provider<AppsUserOverallDataStream.DataManagerImpl> implProvider) {
    this.utilsProvider = utilsProvider;
    this.implProvider = implProvider;
  }

  @Override
  public AppsUserOverallDataStream get() {
    // NetworkUtils is fetched before the DataManagerImpl. Each call builds a new stream, and
    // whether the impl is shared between calls depends only on what implProvider returns.
    return newInstance(utilsProvider.get(), implProvider.get());
  }

  public static AppsUserOverallDataStream newInstance(NetworkUtils utils,
      AppsUserOverallDataStream.DataManagerImpl impl) {
    return new AppsUserOverallDataStream(utils, impl);
  }
}
