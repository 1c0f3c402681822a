/*
 * Stand-in for barteksc android-pdf-viewer (com.github.barteksc:android-pdf-viewer, JitPack only,
 * not served by the registry): the members the app calls, written on Android's PdfRenderer.
 */
package com.github.barteksc.pdfviewer.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

/** Opens a tapped link in the app that handles it. */
public class DefaultLinkHandler implements LinkHandler {

    private final PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(Uri uri) {
        if (uri == null) return;
        try {
            pdfView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.w("DefaultLinkHandler", "No app opens " + uri);
        }
    }
}
