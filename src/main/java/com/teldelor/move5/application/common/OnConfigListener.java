/*
 * Single-method callback interface whose onConfigChanged takes no arguments and returns nothing.
 */
package com.teldelor.move5.application.common;

public interface OnConfigListener {
    void onConfigChanged();
}
