/*
 * Builds a FileDownloadManager by passing a Context and a FileDownloadService, both taken from
 * providers, to the DownloadModule's createFileDownloadManager method.
 */
package com.teldelor.move.download.module;

import android.content.Context;

import com.teldelor.newmove.tool.downloader.FileDownloadManager;
import com.teldelor.newmove.tool.downloader.FileDownloadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadModule_ProvideFileDownloadManager$app_prodReleaseFactory implements Factory<FileDownloadManager> {
  private DownloadModule module;

  private Provider<Context> contextProvider;

  private Provider<FileDownloadService> serviceProvider;

  public DownloadModule_ProvideFileDownloadManager$app_prodReleaseFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<FileDownloadService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileDownloadManager get() {
    // No manager is kept here. Every get() call fetches both values from their providers again and
    // calls the module again, so any reuse depends on whatever wraps this factory.
    return provideFileDownloadManager(module, contextProvider.get(), serviceProvider.get());
  }

  public static FileDownloadManager provideFileDownloadManager(DownloadModule instance,
      Context context, FileDownloadService service) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException, so dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createFileDownloadManager(context, service));
  }
}
