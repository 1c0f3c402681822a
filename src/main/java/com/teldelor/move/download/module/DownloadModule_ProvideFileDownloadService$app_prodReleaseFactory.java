/*
 * Supplies a FileDownloadService by calling createFileDownloadService on the held DownloadModule.
 */
package com.teldelor.move.download.module;

import com.teldelor.newmove.tool.downloader.FileDownloadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadModule_ProvideFileDownloadService$app_prodReleaseFactory implements Factory<FileDownloadService> {
  private DownloadModule module;

  public DownloadModule_ProvideFileDownloadService$app_prodReleaseFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public FileDownloadService get() {
    return provideFileDownloadService(module);
  }

  public static FileDownloadService provideFileDownloadService(DownloadModule instance) {
    // The module method runs once per get() call. A null result fails here with a
    // NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.createFileDownloadService());
  }
}
