/*
 * Stand-in for barteksc android-pdf-viewer (com.github.barteksc:android-pdf-viewer, JitPack only,
 * not served by the registry): the members the app calls, written on Android's PdfRenderer.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;

/**
 * Shows a PDF file's pages one under another, each as wide as the view; drag scrolls, a tap on a
 * link goes to the link handler.
 */
public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final int PAGE_GAP = 8;

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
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

    private void open(Configurator configurator) {
        recycle();
        linkHandler = configurator.linkHandler;
        onRenderListener = configurator.onRenderListener;
        renderedOnce = false;
        laidOutWidth = 0;
        try {
            descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pages = new Bitmap[renderer.getPageCount()];
            pageHeights = new float[renderer.getPageCount()];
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
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    pageHeights[i] = getWidth() * (float) page.getHeight() / page.getWidth();
                }
                if (pages[i] != null) pages[i].recycle();
                pages[i] = null;
            }
        }
        float top = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            boolean visible = top + pageHeights[i] >= getScrollY() && top <= getScrollY() + getHeight();
            if (visible && pages[i] == null) {
                pages[i] = Bitmap.createBitmap(getWidth(), Math.max(1, (int) pageHeights[i]), Bitmap.Config.ARGB_8888);
                pages[i].eraseColor(Color.WHITE);
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    page.render(pages[i], null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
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

    /** Finds the link under a point (y in document pixels); page links need Android 15. */
    private boolean tapLink(float x, float y) {
        if (renderer == null || linkHandler == null || Build.VERSION.SDK_INT < 35) return false;
        float top = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            if (y >= top && y <= top + pageHeights[i]) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Matrix toPage = new Matrix();
                    toPage.setScale(page.getWidth() / (float) getWidth(), page.getWidth() / (float) getWidth());
                    float[] point = {x, y - top};
                    toPage.mapPoints(point);
                    for (PdfPageLinkContent link : page.getLinkContents()) {
                        for (RectF bounds : link.getBounds()) {
                            if (bounds.contains(point[0], point[1])) {
                                linkHandler.handleLinkEvent(link.getUri());
                                return true;
                            }
                        }
                    }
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
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Exception e) {
            Log.w(TAG, e);
        }
        renderer = null;
        descriptor = null;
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
