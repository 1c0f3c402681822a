/*
 * Draws a row of page dots in the bottom-right corner of a horizontal RecyclerView, after its
 * children are drawn. onDrawOver sizes and places the row from the item count and paints every dot
 * in the inactive color. It then turns the first visible child's scroll offset into a progress
 * value that slides one active-color dot between neighbouring slots. With a CyclicEpoxyAdapter,
 * both the count and the selected position come from its real items, so the endless list maps onto
 * a fixed set of dots.
 */
package com.teldelor.newmove.epoxy.dashboard.carousel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.move.R;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once when the class loads, from the system display metrics, so every dp-based size
     * below uses this one factor.
     */
    private static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    private int activeColorRes = android.R.color.white;
    private int inactiveColorRes = R.color.white_translucent;

    /**
     * The product is cast to int after multiplying, so a density of 2.75 gives 2.75 * 16 = 44.
     */
    private int bottomMargin = (int) (displayDensity * 16);
    private float dotSize = 6 * displayDensity;
    private float dotSpacing = 8 * displayDensity;
    private float rightMargin = 20 * displayDensity;

    /**
     * Shared by both drawing steps; each step sets its own color right before drawing.
     */
    private final Paint paint ;
    private final Interpolator interpolator;

    public CirclePagerIndicatorDecoration() {
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    /**
     * Shifts the active dot right from its slot by progress times one dot-plus-gap step: at
     * density 2 (step 28) with progress 0.5, the dot sits 14 px past its slot. On the last cyclic
     * item the next item is item 0, so the dot slides left instead: with 4 items at progress 1, it
     * lands at startX + 3*28 - 3*28 = startX.
     */
    private void drawSelectedDot(Canvas c,
                                 Context context,
                                 float startX,
                                 float y,
                                 int selectedPosition,
                                 float selectionProgress,
                                 Boolean isCyclic,
                                 int itemCount) {
        paint.setColor(context.getResources().getColor(activeColorRes));

        float dotWithSpacing = dotSize + dotSpacing;
        if (selectionProgress ==0) {
            c.drawCircle(startX + (selectedPosition * dotWithSpacing), y, dotSize / 2, paint);
        } else {
            if (isCyclic && selectedPosition == itemCount-1) {
                c.drawCircle(
                        startX + (selectedPosition * dotWithSpacing)
                                - (itemCount-1) * ( dotSize * selectionProgress + dotSpacing * selectionProgress),
                        y,
                        dotSize / 2,
                        paint);
            } else {
                c.drawCircle(
                        startX + (selectedPosition * dotWithSpacing) + (dotSize * selectionProgress + dotSpacing * selectionProgress),
                        y,
                        dotSize / 2,
                        paint);
            }
        }
    }

    private void drawInactiveDots(Canvas c, Context context, float startX, float y, int itemCount) {
        // width of item indicator including padding
        final float itemWidth = this.dotSize + dotSpacing;

        paint.setColor(context.getResources().getColor(inactiveColorRes));

        float start = startX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, y, this.dotSize / 2, paint);
            start += itemWidth;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        Boolean isCyclic = parent.getAdapter() instanceof CyclicEpoxyAdapter;

        final int itemCount = isCyclic
                ? ((CyclicEpoxyAdapter) parent.getAdapter()).getActualItemCount()
                : parent.getAdapter().getItemCount();

        // align to the right edge, leaving the right margin
        final float totalLength = this.dotSize * itemCount;
        // Math.max keeps the gap total at zero for an empty adapter, instead of counting one
        // negative gap.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with 3 items: 3*12 + 2*16 = 68 px, so the first dot's center sits
        // 68 + 40 = 108 px left of the right edge.
        final float indicatorStartX = parent.getWidth() - indicatorTotalWidth - rightMargin;

        // draw the indicator at the bottom of the view
        final float indicatorPosY = parent.getHeight() - this.bottomMargin - this.dotSize;

        // Inactive dots go first so the active dot, drawn last, covers one of them.
        drawInactiveDots(canvas,
                parent.getContext(),
                indicatorStartX,
                indicatorPosY,
                itemCount);

        // Requires a LinearLayoutManager; any other layout manager throws ClassCastException here.
        final LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        final int activePosition = layoutManager.findFirstVisibleItemPosition();

        // With no visible item, only the inactive row is shown.
        if (activePosition == RecyclerView.NO_POSITION) return;

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();
        final int right = activeChild.getRight();

        // left is zero or negative while the child scrolls out to the left, so -left/width runs
        // from 0 to 1. At half scrolled that is 0.5, which the accelerate-decelerate curve keeps
        // at 0.5, while 0.25 becomes about 0.15.
        final float progress = interpolator.getInterpolation(
                (left * -1f) / width
        );

        // Example with 3 real items: virtual position 7 gives 7 % 3 = 1, the second dot.
        final int selectedPosition = isCyclic
                ? activePosition % ((CyclicEpoxyAdapter) parent.getAdapter()).getActualItemCount()
                : activePosition;

        drawSelectedDot(canvas, parent.getContext(), indicatorStartX, indicatorPosY, selectedPosition, progress, isCyclic, itemCount);
    }
}
