/*
 * Abstract binding that exposes a ComposeView and a ViewPager2 as final fields, which the
 * constructor sets after the superclass is built.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelfChallengeInfoParentDialogBinding extends ViewDataBinding {
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentSelfChallengeInfoParentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.viewPager = viewPager;
    }
}
