/*
 * Abstract binding for a layout with no bound views or variables; it only hands its constructor
 * arguments to ViewDataBinding.
 */
package com.teldelor.move5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyLayoutChallengeUpcomingBottomSpaceBinding extends ViewDataBinding {


    protected EpoxyLayoutChallengeUpcomingBottomSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
