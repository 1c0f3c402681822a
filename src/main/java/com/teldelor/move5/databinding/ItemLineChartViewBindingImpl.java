/*
 * Concrete binding for the line-chart item. Six child ids are mapped to slots 1 to 6, and
 * mapBindings fills a seven-slot array. The constructor passes those slots to the base fields and
 * keeps the root LinearLayout from slot 0 in a private field. A dirty-flag field tracks pending
 * rebinds: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * writing any view.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.LineChart;
import com.teldelor.move.R;

public class ItemLineChartViewBindingImpl extends ItemLineChartViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvLinePeriodTime, 1);
        ItemLineChartViewBindingImpl.sViewsWithIds.put(R.id.tvLineDurationTime, 2);
        ItemLineChartViewBindingImpl.sViewsWithIds.put(R.id.imBurn, 3);
        ItemLineChartViewBindingImpl.sViewsWithIds.put(R.id.lineChart, 4);
        ItemLineChartViewBindingImpl.sViewsWithIds.put(R.id.tvLineTotal, 5);
        ItemLineChartViewBindingImpl.sViewsWithIds.put(R.id.tvLineType, 6);
    }

    public ItemLineChartViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLineChartViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // Slots are chosen by the static table. For example, imBurn is slot 3 and lineChart is
        // slot 4, even though the base constructor takes imBurn first.
        super(bindingComponent, root, 0, (ImageView) array[3], (LineChart) array[4], (TextView) array[2], (TextView) array[1], (TextView) array[5], (TextView) array[6]);
        (this.mboundView0 = (LinearLayout) array[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Claims every variable id and keeps nothing.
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
