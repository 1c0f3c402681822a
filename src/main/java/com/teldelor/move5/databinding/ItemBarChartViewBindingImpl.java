/*
 * Concrete binding for the bar-chart card. The static table assigns six child ids to slots 1 to 6,
 * and mapBindings fills a seven-slot array with the root CardView at slot 0. The constructor then
 * hands each slot to its matching base field. The dirty-flag field starts fully set; invalidateAll
 * resets it to 1 and schedules a rebind, and executeBindings clears it without writing any view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.teldelor.move.R;

public class ItemBarChartViewBindingImpl extends ItemBarChartViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvBarPeriodTime, 1);
        ItemBarChartViewBindingImpl.sViewsWithIds.put(R.id.tvBarDurationTime, 2);
        ItemBarChartViewBindingImpl.sViewsWithIds.put(R.id.barChart, 3);
        ItemBarChartViewBindingImpl.sViewsWithIds.put(R.id.tvBarTotal, 4);
        ItemBarChartViewBindingImpl.sViewsWithIds.put(R.id.tvBarType, 5);
        ItemBarChartViewBindingImpl.sViewsWithIds.put(R.id.imBarIcon, 6);
    }

    public ItemBarChartViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBarChartViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // Argument order follows the base constructor, not slot order. For example,
        // tvBarPeriodTime is slot 1 but is the fifth view argument, and the CardView root comes
        // from slot 0.
        super(bindingComponent, root, 0, (BarChart) array[3], (CardView) array[0], (ImageView) array[6], (TextView) array[2], (TextView) array[1], (TextView) array[4], (TextView) array[5]);
        // Clears the tag that mapping relied on.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (the count is 0), so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
