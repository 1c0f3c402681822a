/*
 * Single-method callback; onActiveChanged carries no arguments and no result.
 */
package com.teldelor.move.app.common;

public interface OnActiveChangeListerner {

    void onActiveChanged();
}
