/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng t, float z) { target = t; zoom = z; }
}
