/*
 * Holds handles to an EditText, a SwitchCompat and two TextViews inside a row, with no bindable
 * values. The constructor just stores the views the subclass extracts, and callers reach them
 * through the public final fields.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutAdminSwitchToShowContentBinding extends ViewDataBinding {

    public final EditText editText;
    public final SwitchCompat switchView;
    public final TextView text1View;
    public final TextView text2View;

    protected EpoxyLayoutAdminSwitchToShowContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText editText, SwitchCompat switchView, TextView text1View,
            TextView text2View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.switchView = switchView;
        this.text1View = text1View;
        this.text2View = text2View;
    }
}
