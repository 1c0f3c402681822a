/*
 * Turns the bound benchmark data and formatter into three HTML value texts and a localized title.
 * Each setter stores its input, sets a bit in mDirtyFlags, announces the change and asks for a
 * rebind. executeBindings snapshots and clears those bits and reads the average, top and
 * capped-your-index numbers from the data. It formats each number with format3 and passes it with
 * a localization key to setFormattedHtml. The progress bars and the update date are located here
 * but not bound.
 */
package com.teldelor.move5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData;
import com.teldelor.newmove.tool.localisation.LocalizationKey;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.databinding.BindingAdaptersKt;

public class LayoutMarketingChallengeBenchmarkingBindingImpl extends LayoutMarketingChallengeBenchmarkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id in slots 5 to 8. Slots 1 to 4 hold the
        // title and the three value texts, and slot 0 holds the root.
        sViewsWithIds.put(R.id.youProgress, 5);
        sViewsWithIds.put(R.id.avgProgress, 6);
        sViewsWithIds.put(R.id.topProgress, 7);
        sViewsWithIds.put(R.id.updateDate, 8);
    }

    public LayoutMarketingChallengeBenchmarkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMarketingChallengeBenchmarkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: average bar is slot 6, average text 3,
        // title 1, top bar 7, top text 4, date 8, your bar 5 and your text 2.
        super(bindingComponent, root, 0
            , (com.teldelor.newmove.widget.chart.AnimatedProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.teldelor.newmove.widget.chart.AnimatedProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.teldelor.newmove.widget.chart.AnimatedProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.averageValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.topValue.setTag(null);
        this.youValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it falls inside the 0x7 mask, so a full invalidate
                // reformats all values as well as setting the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 routes to setFormatter and id 5 to setBenchmarkData; any other id returns false
        // without touching state.
        if (28 == variableId) {
            setFormatter((com.teldelor.newmove.utility.beautifystring.NumberFormatter) variable);
        }
        else if (5 == variableId) {
            setBenchmarkData((com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormatter(@Nullable com.teldelor.newmove.utility.beautifystring.NumberFormatter Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // Bit 0x1 marks the formatter; setBenchmarkData uses bit 0x2 in the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setBenchmarkData(@Nullable com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData BenchmarkData) {
        this.mBenchmarkData = BenchmarkData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NumberFormatter formatter = mFormatter;
        MarketChallengeBenchmarkData benchmarkData = mBenchmarkData;
        // These defaults apply when an input is null: the numbers stay 0, and the keys and texts
        // stay null.
        int benchmarkDataAverage = 0;
        int benchmarkDataTop = 0;
        int benchmarkDataCappedYourIndex = 0;
        LocalizationKey benchmarkDataAverageLocalizationKey = null;
        LocalizationKey benchmarkDataTopLocalizationKey = null;
        String averageValueText = null;
        String topValueText = null;
        String youValueText = null;
        // Mask 0x7 joins both input bits and the invalidate bit, so changing either input
        // recomputes all three texts. For example, flags of 0x1 from setFormatter alone still
        // reread the benchmark data.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no data the formatter still runs on zeros, so each value text becomes
            // format3(0) while the two data keys stay null.
            if (benchmarkData != null) {
                benchmarkDataAverageLocalizationKey = benchmarkData.getAverageDisplayLocalizationKey();
                benchmarkDataAverage = benchmarkData.getAverage();
                benchmarkDataTop = benchmarkData.getTop();
                benchmarkDataCappedYourIndex = benchmarkData.getCappedYourIndex();
                benchmarkDataTopLocalizationKey = benchmarkData.getTopDisplayLocalizationKey();
            }
            // Without a formatter, all three texts stay null even when data is present.
            if (formatter != null) {
                averageValueText = formatter.format3(benchmarkDataAverage);
                topValueText = formatter.format3(benchmarkDataTop);
                youValueText = formatter.format3(benchmarkDataCappedYourIndex);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setFormattedHtml(this.averageValue, benchmarkDataAverageLocalizationKey, averageValueText);
            BindingAdaptersKt.setFormattedHtml(this.topValue, benchmarkDataTopLocalizationKey, topValueText);
            // The user's row always uses a fixed key, while average and top take theirs from the
            // data.
            BindingAdaptersKt.setFormattedHtml(this.youValue, LocalizationKey.MarketChallengeBenchmarkYou, youValueText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title key is fixed, so it is applied only on a full invalidate (bit 0x4), not on
            // input changes.
            BindingAdaptersKt.setTextKey(this.title, LocalizationKey.MarketChallengeBenchmarkTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formatter
        flag 1 (0x2L): benchmarkData
        flag 2 (0x4L): null
    flag mapping end*/
}
