/*
 * Declares the view fields and the item variable for a diagnostic row; a subclass fills the
 * variable and implements setItem. The constructor only stores the views handed to it. getItem
 * returns whatever setItem last stored, which may be null.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.newmove.fragment.model.DiagnosticRecord;

public abstract class EpoxyLayoutDiagnosticItemBinding extends ViewDataBinding {
    public final TextView deviceNameText;
    public final TextView dateText;
    public final TextView deviceStepText;
    public final LinearLayout deviceDataCell;
    public final View errorIndicator;
    public final TextView moveStepText;
    public final LinearLayout moveDataCell;
    /**
     * Holds the record last passed to setItem. It stays null until set and is read by the subclass
     * when binding.
     */
    protected DiagnosticRecord mItem;
    protected EpoxyLayoutDiagnosticItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deviceNameText
        , TextView dateText
        , TextView deviceStepText
        , LinearLayout deviceDataCell
        , View errorIndicator
        , TextView moveStepText
        , LinearLayout moveDataCell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameText = deviceNameText;
        this.dateText = dateText;
        this.deviceStepText = deviceStepText;
        this.deviceDataCell = deviceDataCell;
        this.errorIndicator = errorIndicator;
        this.moveStepText = moveStepText;
        this.moveDataCell = moveDataCell;
    }
    /**
     * The implementation here stores the record and schedules a rebind. A null record sets every
     * text to null and passes false to each visibility adapter.
     */
    public abstract void setItem(@Nullable DiagnosticRecord item);
    @Nullable
    public DiagnosticRecord getItem() {
        return mItem;
    }
}
