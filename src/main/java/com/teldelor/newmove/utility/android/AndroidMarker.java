/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.teldelor.newmove.utility.android;

public abstract class  AndroidMarker {
}
