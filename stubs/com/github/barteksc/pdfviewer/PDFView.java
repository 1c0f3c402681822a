/*
 * Stand-in for barteksc android-pdf-viewer (com.github.barteksc:android-pdf-viewer, JitPack only,
 * not served by the registry): the members the app calls, handing the reading and drawing of the
 * pages on to pdfbox-android (Android's PdfRenderer needs the device's native PDF library).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;

/**
 * Shows a PDF file's pages one under another, each as wide as the view; drag scrolls, a tap on a
 * link goes to the link handler.
 */
public class PDFView extends View {

    /**
     * Loads the file with pdfbox-android at once on the calling thread, then lays the pages out
     * one under another at the view's width, rendering only those in sight and freeing the rest;
     * unlike the library, which decodes on a background thread, this stub offers no zoom, fling or
     * page snapping.
     */
    private static final String TAG = "PDFView";
    private static final int PAGE_GAP = 8;

    private PDDocument document;
    private PDFRenderer renderer;
    private float[] pageHeights = new float[0];
    private Bitmap[] pages = new Bitmap[0];
    private LinkHandler linkHandler;
    private OnRenderListener onRenderListener;
    private boolean renderedOnce;
    private int laidOutWidth;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drag only scrolls up and down, clamped between the top and the last page's end;
                // the library also zooms and flings.
                scrollTo(0, (int) Math.max(0, Math.min(getScrollY() + dy, totalHeight() - getHeight())));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return tapLink(e.getX(), e.getY() + getScrollY());
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageHeights.length;
    }

    /**
     * Here the load runs synchronously. A file that fails to open is only logged and leaves an
     * empty view with zero pages, and because the renderer stays null, the render listener is
     * never called.
     */
    private void open(Configurator configurator) {
        recycle();
        linkHandler = configurator.linkHandler;
        onRenderListener = configurator.onRenderListener;
        renderedOnce = false;
        laidOutWidth = 0;
        try {
            PDFBoxResourceLoader.init(getContext().getApplicationContext());
            document = PDDocument.load(configurator.file);
            renderer = new PDFRenderer(document);
            pages = new Bitmap[document.getNumberOfPages()];
            pageHeights = new float[document.getNumberOfPages()];
        } catch (Exception e) {
            Log.e(TAG, "Cannot open " + configurator.file, e);
            recycle();
        }
        scrollTo(0, 0);
        invalidate();
    }

    /** The height of all pages, with the gaps, at the current width. */
    private float totalHeight() {
        float total = 0;
        for (float h : pageHeights) total += h + PAGE_GAP;
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0) return;
        canvas.drawColor(Color.LTGRAY);
        if (getWidth() != laidOutWidth) {
            laidOutWidth = getWidth();
            for (int i = 0; i < pageHeights.length; i++) {
                PDRectangle box = document.getPage(i).getCropBox();
                pageHeights[i] = getWidth() * box.getHeight() / box.getWidth();
                if (pages[i] != null) pages[i].recycle();
                pages[i] = null;
            }
        }
        float top = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            boolean visible = top + pageHeights[i] >= getScrollY() && top <= getScrollY() + getHeight();
            if (visible && pages[i] == null) {
                try {
                    pages[i] = renderer.renderImage(i, getWidth() / document.getPage(i).getCropBox().getWidth(), ImageType.RGB);
                } catch (Exception e) {
                    Log.e(TAG, "Cannot draw page " + i, e);
                    pages[i] = Bitmap.createBitmap(getWidth(), Math.max(1, (int) pageHeights[i]), Bitmap.Config.ARGB_8888);
                    pages[i].eraseColor(Color.WHITE);
                }
            } else if (!visible && pages[i] != null) {
                pages[i].recycle();
                pages[i] = null;
            }
            if (pages[i] != null) canvas.drawBitmap(pages[i], 0, top, null);
            top += pageHeights[i] + PAGE_GAP;
        }
        if (!renderedOnce) {
            renderedOnce = true;
            if (onRenderListener != null) onRenderListener.onInitiallyRendered(pageHeights.length);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Finds the link under a point (y in document pixels). */
    private boolean tapLink(float x, float y) {
        if (document == null || linkHandler == null) return false;
        float top = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            if (y >= top && y <= top + pageHeights[i]) {
                PDPage page = document.getPage(i);
                PDRectangle box = page.getCropBox();
                // view pixels to PDF units (origin at the page's lower left)
                float scale = box.getWidth() / getWidth();
                float px = box.getLowerLeftX() + x * scale;
                float py = box.getUpperRightY() - (y - top) * scale;
                try {
                    for (PDAnnotation annotation : page.getAnnotations()) {
                        // Only links with a URI action reach the handler; links to another page of
                        // the document, which the library also passes on, are ignored here.
                        if (annotation instanceof PDAnnotationLink && annotation.getRectangle() != null
                                && annotation.getRectangle().contains(px, py)
                                && ((PDAnnotationLink) annotation).getAction() instanceof PDActionURI) {
                            linkHandler.handleLinkEvent(Uri.parse(((PDActionURI) ((PDAnnotationLink) annotation).getAction()).getURI()));
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Log.w(TAG, e);
                }
                return false;
            }
            top += pageHeights[i] + PAGE_GAP;
        }
        return false;
    }

    private void recycle() {
        for (Bitmap bitmap : pages) if (bitmap != null) bitmap.recycle();
        pages = new Bitmap[0];
        pageHeights = new float[0];
        try {
            if (document != null) document.close();
        } catch (Exception e) {
            Log.w(TAG, e);
        }
        renderer = null;
        document = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Collects the settings of one load. */
    public class Configurator {
        private final File file;
        private LinkHandler linkHandler;
        private OnRenderListener onRenderListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator linkHandler(LinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
