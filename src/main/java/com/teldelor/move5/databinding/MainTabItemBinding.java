/*
 * Holds references to a tab item's icon, notify button and title. A subclass supplies them after
 * the ViewDataBinding constructor runs with its local field count; this class adds no variables or
 * inflate helpers.
 */
package com.teldelor.move5.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageButton notifyButton;
    public final TextView title;

    protected MainTabItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageButton notifyButton
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.notifyButton = notifyButton;
        this.title = title;
    }
}
