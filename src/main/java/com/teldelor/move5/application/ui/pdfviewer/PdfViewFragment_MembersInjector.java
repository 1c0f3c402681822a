/*
 * Fills the two injected fields of PdfViewFragment from providers. create wraps the providers in a
 * new injector. injectMembers asks each provider for an instance on every call and assigns it
 * through the matching static inject method, which can also set a single field on its own.
 */
package com.teldelor.move5.application.ui.pdfviewer;

import com.teldelor.newmove.tool.downloader.FileDownloadManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated()
public final class PdfViewFragment_MembersInjector implements MembersInjector<PdfViewFragment> {

  @Override
  public void injectMembers(PdfViewFragment instance) {
    // Both providers are asked again on each injectMembers call, so whether fragments share
    // instances depends on how the providers are scoped.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
  }

  public static MembersInjector<PdfViewFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    return new PdfViewFragment_MembersInjector(localizationManagerProvider, fileDownloadManagerProvider);
  }

  public static void injectLocalizationManager(PdfViewFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectFileDownloadManager(PdfViewFragment instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }

  /**
   * Held for the injector's whole life and queried on every injectMembers call.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private PdfViewFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
  }
}
