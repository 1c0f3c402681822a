/*
 * Stand-in for barteksc android-pdf-viewer (com.github.barteksc:android-pdf-viewer, JitPack only,
 * not served by the registry): the members the app calls, written on Android's PdfRenderer.
 */
package com.github.barteksc.pdfviewer.util;

public final class MathUtils {

    private MathUtils() {
    }

    /** The smallest whole number not below the value. */
    public static int ceil(float value) {
        return (int) Math.ceil(value);
    }
}
