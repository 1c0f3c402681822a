/*
 * Holds a navigator of type N for a ViewModel; getNavigator returns null until setNavigator is
 * called.
 */
package com.teldelor.move.app.viewmodel;

import androidx.lifecycle.ViewModel;

abstract public class BaseViewModel<N> extends ViewModel {

    private Object navigator;

    public N getNavigator() {
        return (N)navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }
}
