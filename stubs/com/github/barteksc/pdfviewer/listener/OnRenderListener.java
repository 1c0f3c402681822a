/*
 * Stand-in for barteksc android-pdf-viewer (com.github.barteksc:android-pdf-viewer, JitPack only,
 * not served by the registry): the members the app calls, written on Android's PdfRenderer.
 */
package com.github.barteksc.pdfviewer.listener;

/** Told once the document has been drawn for the first time. */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
