/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps.model;

public class MarkerOptions {
    public BitmapDescriptor icon;
    public LatLng position;
    public String snippet;

    public MarkerOptions icon(BitmapDescriptor b) { icon = b; return this; }
    public MarkerOptions position(LatLng l) { position = l; return this; }
    public MarkerOptions snippet(String s) { snippet = s; return this; }
}
