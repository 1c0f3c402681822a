/*
 * Stand-in for barteksc android-pdf-viewer (com.github.barteksc:android-pdf-viewer, JitPack only,
 * not served by the registry): the members the app calls, written on Android's PdfRenderer.
 */
package com.github.barteksc.pdfviewer.link;

import android.net.Uri;

/** Told when the user taps a link on a page. */
public interface LinkHandler {
    void handleLinkEvent(Uri uri);
}
