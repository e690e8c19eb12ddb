/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resId;
    BitmapDescriptor(int id) { resId = id; }
}
