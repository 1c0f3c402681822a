/*
 * Entry point installed in Hilt's fragment component; Hilt_PdfViewFragment casts the fragment's
 * component to this type and calls inject to fill PdfViewFragment's fields.
 */
package com.teldelor.move5.application.ui.pdfviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PdfViewFragment.class)
@GeneratedEntryPoint()
@InstallIn(value = dagger.hilt.android.components.FragmentComponent.class)
public interface PdfViewFragment_GeneratedInjector {
  void inject(PdfViewFragment pdfViewFragment);
}
