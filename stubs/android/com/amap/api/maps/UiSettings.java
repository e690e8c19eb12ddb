/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps;

public class UiSettings {
    public int logoBottomMargin;
    public boolean zoomControlsEnabled = true, allGesturesEnabled = true;

    public void setLogoBottomMargin(int m) { logoBottomMargin = m; }
    public void setZoomControlsEnabled(boolean b) { zoomControlsEnabled = b; }
    public void setAllGesturesEnabled(boolean b) { allGesturesEnabled = b; }
}
