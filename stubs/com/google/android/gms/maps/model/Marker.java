/*
 * Stand-in for the Maps library's map renderer (com.google.android.gms:play-services-maps, left out
 * of the build): the served MapView loads its map from Google Play services, a device service this
 * host lacks, so its map never becomes ready. This plain stand-in keeps what the app gives the map
 * and draws it plainly (see MapView).
 */
package com.google.android.gms.maps.model;

/** A marker the app added to a map: its position, icon, tag and visibility. A change redraws the map. */
public final class Marker {
    private final LatLng position;
    private final Runnable changed;
    private BitmapDescriptor icon;
    private Object tag;
    private boolean visible = true;

    public Marker(MarkerOptions options, Runnable changed) {
        this.position = options.position;
        this.icon = options.icon;
        this.changed = changed;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed.run();
    }
}
