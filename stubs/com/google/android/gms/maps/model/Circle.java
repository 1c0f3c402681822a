/*
 * Stand-in for the Maps library's map renderer (com.google.android.gms:play-services-maps, left out
 * of the build): the served MapView loads its map from Google Play services, a device service this
 * host lacks, so its map never becomes ready. This plain stand-in keeps what the app gives the map
 * and draws it plainly (see MapView).
 */
package com.google.android.gms.maps.model;

/** A circle the app added to a map: centre, radius in metres, colours, tag. A change redraws the map. */
public final class Circle {
    private final CircleOptions options;
    private final Runnable changed;
    private Object tag;

    public Circle(CircleOptions options, Runnable changed) {
        this.options = options;
        this.changed = changed;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public boolean isClickable() {
        return options.clickable;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public void setFillColor(int color) {
        options.fillColor = color;
        changed.run();
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public void setStrokeColor(int color) {
        options.strokeColor = color;
        changed.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
