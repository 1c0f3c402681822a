/*
 * Empty marker interface; implementing it adds no behaviour by itself.
 */
package com.teldelor.move.app;

public interface OnAppListener {
}
