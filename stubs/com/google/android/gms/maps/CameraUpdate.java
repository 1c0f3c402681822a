/*
 * Stand-in for the Maps library's map renderer (com.google.android.gms:play-services-maps, left out
 * of the build): the served MapView loads its map from Google Play services, a device service this
 * host lacks, so its map never becomes ready. This plain stand-in keeps what the app gives the map
 * and draws it plainly (see MapView).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move: to a point at a zoom, or to fit bounds with a padding in pixels. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
