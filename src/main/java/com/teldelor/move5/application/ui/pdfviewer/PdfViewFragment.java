/*
 * Shows a PDF downloaded from a URL passed in the fragment arguments. onCreate starts the
 * download, and its progress events update the percentage bar on the main thread. The finished
 * file goes into the PDF view, and any error opens a blocking dialog that ends the activity. The
 * file is kept so onResume can draw it again if no page was rendered. The subscription sits in
 * disposables so onDestroy can cancel it.
 */
package com.teldelor.move5.application.ui.pdfviewer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.teldelor.move.R;
import com.teldelor.move5.databinding.FragmentPdfViewBinding;
import com.teldelor.newmove.tool.downloader.DownloadProgress;
import com.teldelor.newmove.tool.downloader.FileDownloadManager;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

@AndroidEntryPoint
public class PdfViewFragment extends Hilt_PdfViewFragment {
  /**
   * Package-visible so PdfViewFragment_MembersInjector can assign it; it is null until injection
   * runs during onAttach.
   */
  LocalizationManager localizationManager;

  FileDownloadManager fileDownloadManager;

  FragmentPdfViewBinding binding;

  private File pdfFile;

  /**
   * Only the PDF view's render callback sets this; it stays false if loading was interrupted,
   * which onResume checks.
   */
  private boolean pageRendered;

  private CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setUpFragment();
    // Started here rather than in onCreateView, so a recreated view does not begin a second
    // download.
    loadPdf();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_view, container, false);

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    if (disposables != null) {
      // Cancels a download still in flight so its callbacks never reach the views of a destroyed
      // fragment.
      disposables.clear();
    }

    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Render again if the downloaded file was never drawn.
    if (!pageRendered && pdfFile != null) {
      displayPdf(pdfFile);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  // The screen is shown under the host activity's toolbar.
  private void setUpFragment() {
    showActionBar();
  }

  private void loadPdf() {
    Bundle arguments = getArguments();

    if (arguments != null) {
      String pdfFileUrl = PdfViewFragmentArgs.fromBundle(arguments).getPdfFileUrl();
      // The download runs on the io scheduler while every callback runs on the main thread, since
      // each one touches views; only events marked done pass the filter and are mapped to the
      // downloaded file.
      disposables.add(
          fileDownloadManager
              .download(pdfFileUrl)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(this::updateProgress)
              .filter(DownloadProgress::isDone)
              .map(DownloadProgress::getData)
              .subscribe(this::displayPdf, this::showErrorDialog));
    } else {
      // Without arguments nothing is downloaded and no error dialog appears.
      Timber.w("No bundle for display pdf url");
    }
  }

  private void updateProgress(DownloadProgress progress) {
    // Truncates to a whole percent: a progress of 0.425 gives 42.
    int percentage = (int) (progress.getProgress() * 100);

    binding.progressBar.setProgress(percentage);
    binding.progressBarText.setText(
        String.format(getString(R.string.pdf_download_progress_percentage_format), percentage));
  }

  private void showErrorDialog(Throwable throwable) {
    Timber.e(throwable);

    // Null once the fragment is detached; then the error is only logged.
    Context context = getContext();

    if (context != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);

      builder.setTitle(localizationManager.getLocalized(LocalizationKey.InformationLabel));
      builder.setMessage(localizationManager.getLocalized(LocalizationKey.ErrorMessageConnection));
      // Not cancelable, so the OK button, which calls finishActivity, is the only way out.
      builder.setCancelable(false);
      builder.setPositiveButton(
          localizationManager.getLocalized(LocalizationKey.OkLabel),
          (dialog, which) -> onErrorDialogOk(dialog, which));

      builder.show();
    }
  }

  private void onErrorDialogOk(DialogInterface dialog, int which) {
    finishActivity();
  }

  private void displayPdf(File pdfFile) {
    if (pdfFile != null) {
      // Kept so onResume can retry rendering the same file.
      this.pdfFile = pdfFile;

      binding.percentageLayout.setVisibility(View.GONE);
      binding.pdfView.setVisibility(View.VISIBLE);
      binding
          .pdfView
          .fromFile(pdfFile)
          .linkHandler(new DefaultLinkHandler(binding.pdfView))
          .onRender(this::onPdfPageRendered)
          .load();
    }
  }

  private void onPdfPageRendered(int pagesCount) {
    // The page count is ignored; any rendered page counts as success.
    pageRendered = true;
  }
}
