/*
 * Stand-in for the Maps library's map renderer (com.google.android.gms:play-services-maps, left out
 * of the build): the served MapView loads its map from Google Play services, a device service this
 * host lacks, so its map never becomes ready. This plain stand-in keeps what the app gives the map
 * and draws it plainly (see MapView).
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Where a point of the earth shows on the map view (pixels from its top left corner), for the camera
 * at the time: the Web Mercator projection, the whole world 256dp wide at zoom 0 and twice as wide
 * at each zoom level up, the camera's target at the view's centre.
 */
public final class Projection {
    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height, float density) {
        this.worldSize = worldSize(zoom, density);
        this.centerX = x(target.longitude, worldSize);
        this.centerY = y(target.latitude, worldSize);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(x(point.longitude, worldSize) - centerX + width / 2.0),
                (int) Math.round(y(point.latitude, worldSize) - centerY + height / 2.0));
    }

    /** Pixels per metre at the latitude of [at]. */
    double pixelsPerMetre(LatLng at) {
        return worldSize / (2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(at.latitude)));
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    static double x(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    static double y(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    /** The point at [x], [y] of a world [worldSize] wide. */
    static LatLng latLng(double x, double y, double worldSize) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, x / worldSize * 360.0 - 180.0);
    }
}
