/*
 * Exposes the layout's single ComposeView through composeView. The binding declares no variables,
 * so it writes nothing into that view itself.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutComposePlaceholderBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected EpoxyLayoutComposePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
